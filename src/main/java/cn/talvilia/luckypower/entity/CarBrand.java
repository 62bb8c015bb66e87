package cn.talvilia.luckypower.entity;

/**
 * A car brand a charger supports: its name and the address of its logo.
 */
public class CarBrand {
    private String brandsName;
    private String iconUrl;

    public String getBrandsName() {
        return brandsName;
    }

    public void setBrandsName(String brandsName) {
        this.brandsName = brandsName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
