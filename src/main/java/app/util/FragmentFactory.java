/*
 * Builds a fragment of a given class through its public no-argument constructor and attaches an
 * argument bundle when one is given. Every public method ends in the two-argument newInstance, so
 * create and createFragment behave exactly like it.
 */
package app.util;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Creates fragments by class, with their arguments.
 */
public class FragmentFactory {

    public static <T extends Fragment> T newInstance(Class<T> clazz) {
        return newInstance(clazz, null);
    }

    public static <T extends Fragment> T newInstance(Class<T> clazz, Bundle bundle) {
        try {
            // Reflection needs a public no-argument constructor; when there is none, or it cannot
            // be reached, the caller gets an IllegalArgumentException naming the class.
            T fragment = clazz.newInstance();
            if (bundle != null) {
                fragment.setArguments(bundle);
            }
            return fragment;
        } catch (IllegalAccessException | InstantiationException e) {
            throw new IllegalArgumentException("Cannot create " + clazz.getName(), e);
        }
    }

    public static <T extends Fragment> T create(Class<T> clazz, Bundle bundle) {
        return newInstance(clazz, bundle);
    }

    public static <T extends Fragment> T createFragment(Class<T> clazz, Bundle bundle) {
        return newInstance(clazz, bundle);
    }
}
