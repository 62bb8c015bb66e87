// Stand-in for Android-skin-support 4.0.x (skin.support, not served): a view that re-reads its resources when the skin changes.
package skin.support.widget;

public interface SkinCompatSupportable {
    void applySkin();
}
