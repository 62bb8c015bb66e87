/*
 * Plain Parcelable carrying three nullable strings. Nothing here chooses between pageUrl and
 * androidPage; that choice is left to the code that reads them. The Parcel constructor reads the
 * strings in the order writeToParcel writes them, so the two must change together.
 */
package cn.talvilia.core.http.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where a banner, message or push opens: a web page (pageUrl) or a native screen (androidPage, a
 * class name with an optional query string).
 */
public class AppPageBean implements Parcelable {
    private String pageName;
    private String pageUrl;
    private String androidPage;

    public String getPageName() {
        return pageName;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public String getAndroidPage() {
        return androidPage;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public void setAndroidPage(String androidPage) {
        this.androidPage = androidPage;
    }

    public AppPageBean() {
    }

    protected AppPageBean(Parcel in) {
        // readString returns null for a field written as null, so absent values survive a parcel
        // round trip.
        this.pageName = in.readString();
        this.pageUrl = in.readString();
        this.androidPage = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pageName);
        dest.writeString(this.pageUrl);
        dest.writeString(this.androidPage);
    }

    /**
     * AdvertisementsRowEntity rebuilds its nested AppPageBean through this CREATOR, found via
     * readParcelable.
     */
    public static final Parcelable.Creator<AppPageBean> CREATOR = new Parcelable.Creator<AppPageBean>() {
        @Override
        public AppPageBean createFromParcel(Parcel source) {
            return new AppPageBean(source);
        }

        @Override
        public AppPageBean[] newArray(int size) {
            return new AppPageBean[size];
        }
    };
}
