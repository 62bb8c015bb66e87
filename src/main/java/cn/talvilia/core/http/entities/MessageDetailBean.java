/*
 * Extends MessagesBean with a target page. setMobilePage parses a JSON object of strings, keeps
 * its android_page entry as the page name and copies the other non-platform entries into a Bundle.
 * getPageBean wraps the page name and that Bundle in a PageNavigator.PageTarget.
 */
package cn.talvilia.core.http.entities;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;

import com.alibaba.fastjson.TypeReference;
import app.util.PageNavigator;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class MessageDetailBean extends MessagesBean {

    private String mobilePage;
    private Bundle pageBundle = new Bundle();

    public String getAndroidPage() {
        return mobilePage;
    }

    public PageNavigator.PageTarget getPageBean() {
        return new PageNavigator.PageTarget(mobilePage, pageBundle);
    }

    public void setMobilePage(String mobilePage) {
        // For example, {"android_page":"A","ios_page":"I","id":"7"} sets mobilePage to A and puts
        // id=7 in the bundle. If parsing yields null, nothing changes. The bundle is never
        // cleared, so a second call adds to the earlier arguments.
        HashMap<String, String> resMap = JSON.parseObject(mobilePage, new TypeReference<Map<String, String>>(){}.getType());
        if (resMap != null) {
            this.mobilePage = resMap.get("android_page");
            Set<String> keys = resMap.keySet();
            // every key other than the per-platform page entries is passed on as a page argument
            for (String key: keys) {
                if (!key.equals("android_page") && !key.equals("ios_page") &&
                        !key.equals("miniprogram_page")) {
                    pageBundle.putString(key, resMap.get(key));
                }
            }
        }
    }
}
