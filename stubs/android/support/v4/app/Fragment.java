// Stands in for the support library's Fragment, which no registry here serves (Google's
// repository only). The fragments run on the framework Fragment and FragmentManager.
package android.support.v4.app;

/**
 * The support Fragment extends Object, not the framework Fragment.
 */
public class Fragment extends android.app.Fragment {
}
