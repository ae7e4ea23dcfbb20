package com.ixvafen.slm.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.ixvafen.slm.contract.IFragAskContract;

/**
 * The view of IFragAskContract. Only ScreenRefs names it; HomeActivity gives it no tab.
 */
public class AskFragment extends Fragment implements IFragAskContract.IFragAskView {
    private IFragAskContract.IFragAskPresenter presenter;

    @Override
    public FragmentManager getManager() {
        return getChildFragmentManager();
    }

    @Override
    public void setPresenter(IFragAskContract.IFragAskPresenter presenter) {
        this.presenter = presenter;
    }
}
