// Stand-in for the Support Library's ContextCompat (com.android.support:support-compat), which uCrop 2.2.0
// calls: androidx's ContextCompat under the old name, its static methods inherited.
package android.support.v4.content;

public class ContextCompat extends androidx.core.content.ContextCompat {
}
