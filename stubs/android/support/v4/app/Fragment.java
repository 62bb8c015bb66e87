// Stand-in for the Support Library's Fragment (com.android.support:support-fragment): the androidx
// Fragment under the old name, so these fragments can be hosted by the app's androidx activities.
package android.support.v4.app;

public class Fragment extends androidx.fragment.app.Fragment {
}
