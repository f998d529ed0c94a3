/*
 * Hosts a single SimpleBrowserFragment, driven by a BrowserConfig passed in the launch intent.
 * onCreate reads the config and shows its title when one is set. It then puts the fragment in
 * R.id.pageContent with the config as its argument.
 */
package com.gartelin.lib_basic.component;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.gartelin.lib_basic.config.BrowserConfig;
import com.zt.lib_basic.R;

import app.manager2.OttoManager;
import app.util.FragmentFactory;

public class SimpleBrowserActivity extends BasicActivity {

    private BrowserConfig mConfig;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        OttoManager.getInstance().register(this);

        if (getIntent() != null && getIntent().getExtras() != null) {

            mConfig = getIntent().getExtras().getParcelable("com.gartelin.lib_basic.utils.EXTRA");

        }

        // Without a config no fragment is added and the page stays empty, though the OttoManager
        // registration above still lasts until onDestroy.
        if (mConfig == null) {

            return;

        }

        if (!TextUtils.isEmpty(mConfig.title)) {

            setToolBarTitle(mConfig.title);

        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        // The key "config" must match the one SimpleBrowserFragment.onCreate reads.
        bundle.putParcelable("config", mConfig);
        transaction.replace(R.id.pageContent, FragmentFactory.createFragment(SimpleBrowserFragment.class, bundle));
        // The commit goes through even after state has been saved, accepting that this change may
        // be lost on restore.
        transaction.commitAllowingStateLoss();

    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

        OttoManager.getInstance().unregister(this);

    }

}
