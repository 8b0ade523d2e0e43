/**
 * Stand-in for the obfuscated name c.h.b.e (renamed e_2 by the decompiler), an R8-merged static helper
 * whose N(Fragment)/O(FragmentActivity) give a ViewModelProvider (ViewModelProviders.of): extends the
 * real androidx.lifecycle.ViewModelProvider, with a(Class) = get(Class).
 */
package c.h.b;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public class e_2 extends ViewModelProvider {

    private e_2(ViewModelStoreOwner owner) {
        super(owner);
    }

    /** Real new ViewModelProvider(fragment) (ViewModelProviders.of(Fragment)). */
    public static e_2 N(Fragment fragment) {
        return new e_2(fragment);
    }

    /** Real new ViewModelProvider(activity) (ViewModelProviders.of(FragmentActivity)). */
    public static e_2 O(FragmentActivity activity) {
        return new e_2(activity);
    }

    /** Real ViewModelProvider#get(Class). */
    public <T extends ViewModel> T a(Class<T> modelClass) {
        return get(modelClass);
    }
}
