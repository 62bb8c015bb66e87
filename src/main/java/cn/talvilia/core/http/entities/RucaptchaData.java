package cn.talvilia.core.http.entities;

/**
 * Carries image data together with the rucaptchaKey that goes with it.
 */
public class RucaptchaData extends CommonPlainData {
    private String imageData;
    private String rucaptchaKey;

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
     * Prints both fields in full, including the whole image string.
     */
    @Override
    public String toString() {
        return "RucaptchaData{" +
                "rucaptchaKey='" + rucaptchaKey + '\'' +
                ", imageData='" + imageData + '\'' +
                '}';
    }
}
