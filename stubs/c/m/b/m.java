/**
 * Stand-in for the obfuscated name of androidx.fragment.app.Fragment (R8 name c.m.b.m): extends the
 * real Fragment and hands each obfuscated member on to the real one. The real lifecycle callbacks
 * dispatch to the obfuscated hooks the app's fragments override (Y, Z, n0, P).
 */
package c.m.b;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

public class m extends Fragment {

    /** Real mCalled: the app sets it where it inlined super.onX(); the real super call is made below. */
    public boolean I;

    /** Real mLayoutInflater: the inflater of the current view creation (null until then). */
    public LayoutInflater Q;

    /** Real requireContext(). */
    public final Context z0() {
        return requireContext();
    }

    /** Real requireActivity(). */
    public final FragmentActivity y0() {
        return requireActivity();
    }

    /** Real getContext(). */
    public final Context p() {
        return getContext();
    }

    /** Real getActivity(); the host activity is a c.m.b.p. */
    public final p m() {
        return (p) getActivity();
    }

    /** Real getString(int). */
    public final String H(int resId) {
        return getString(resId);
    }

    /** Real getViewLifecycleOwner(). */
    public final LifecycleOwner J() {
        return getViewLifecycleOwner();
    }

    /** Real startActivity(Intent). */
    public final void L0(Intent intent) {
        startActivity(intent);
    }

    /** Real startActivityForResult(Intent, int). */
    public final void M0(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    /** Real performGetLayoutInflater(Bundle) (package-private): handed on to getLayoutInflater(). */
    public final LayoutInflater v0(Bundle savedInstanceState) {
        Q = getLayoutInflater();
        return Q;
    }

    /** Real onCreateView; the default is the real Fragment's. */
    public View Y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /** Real onDestroy; the real super call is made in onDestroy() before this. */
    public void Z() {
    }

    /** Real onResume; the real super call is made in onResume() before this. */
    public void n0() {
    }

    /** Real onActivityResult; empty, the real super call is made in onActivityResult() before this. */
    public void P(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Q = inflater;
        return Y(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Z();
    }

    @Override
    public void onResume() {
        super.onResume();
        n0();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        P(requestCode, resultCode, data);
    }
}
