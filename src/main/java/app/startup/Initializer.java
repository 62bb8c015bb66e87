package app.startup;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * 组件初始化器
 * 
 * 负责创建组件并声明所依赖的其他初始化器
 */
public interface Initializer<T> {
    /**
     * 创建并返回初始化后的组件
     * 
     * @param context 应用上下文
     * @return 初始化后的组件实例
     */
    @NonNull
    T create(@NonNull Context context);
    
    /**
     * 返回此初始化器的依赖列表
     * 
     * @return 依赖的初始化器类列表，不能为 null
     */
    @NonNull
    List<Class<? extends Initializer<?>>> dependencies();
}
