/*
 * Holds a captcha image and its key, plus the request code described below. It extends
 * CommonPlainData and is marked Serializable so it can be passed as a serialized object.
 */
package cn.talvilia.core.http.entities;

public class RucaptchaData extends CommonPlainData implements java.io.Serializable {
    private String imageData;
    private String rucaptchaKey;
    /**
     * The error code of the SMS request that asked for this captcha (1001-1005).
     */
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getImageData() {
        return imageData;
    }

    public String getRucaptchaKey() {
        return rucaptchaKey;
    }

    public void setImageData(String imageData) {
        this.imageData = imageData;
    }

    public void setRucaptchaKey(String rucaptchaKey) {
        this.rucaptchaKey = rucaptchaKey;
    }

    /**
     * Prints only the key and the image data. The code field and anything inherited from
     * CommonPlainData are left out of this text.
     */
    @Override
    public String toString() {
        return "RucaptchaData{" +
                "rucaptchaKey='" + rucaptchaKey + '\'' +
                ", imageData='" + imageData + '\'' +
                '}';
    }
}
