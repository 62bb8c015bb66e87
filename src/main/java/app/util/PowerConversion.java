/*
 * Scales an electricity amount by one of three fixed coefficients. The second and third
 * coefficients are equal, so their methods give the same result.
 */
package app.util;

//name:电量换算
//使用说明
//1.PowerConversion.scaleByFirstCoefficient()
//调用此方法,传一个需要换算的电量的值,使用第一套换算公式
//2.PowerConversion.scaleBySecondCoefficient()
//调用此方法,传一个需要换算的电量的值,使用第二套换算公式
//3.PowerConversion.scaleByThirdCoefficient()
//调用此方法,传一个需要换算的电量的值,使用第三套换算公式
public class PowerConversion {
    /**
     * The float literals are widened to double, so each stored value is the nearest float, not the
     * decimal as written.
     */
    public final static double firstCoefficient = 0.69080001146f;//第一套公式换算公式的系数
    public final static double secondCoefficient = 0.00046999999f;//第二套公式换算公式的系数
    public final static double thirdCoefficient = 0.00046999999f;//第三套公式换算公式的系数

    public static double scaleByFirstCoefficient(double powerNumber){//使用第一套公式进行电量换算
        return powerNumber*firstCoefficient;//返回电量换算值
    }
    public static double scaleBySecondCoefficient(double powerNumber){//使用第二套公式进行电量换算
        return powerNumber*secondCoefficient;//返回电量换算值
    }
    public static double scaleByThirdCoefficient(double powerNumber){//使用第三套公式进行电量换算
        return powerNumber*thirdCoefficient;//返回电量换算值
    }
}
