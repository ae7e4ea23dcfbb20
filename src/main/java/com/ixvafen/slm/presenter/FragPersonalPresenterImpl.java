package com.ixvafen.slm.presenter;

import com.ixvafen.slm.contract.IFragPersonalContract;

/**
 * The "我的" tab's presenter. The fragment loads the profile itself (User/index in chushihua), so
 * initData has nothing left to set up.
 */
public class FragPersonalPresenterImpl implements IFragPersonalContract.IFragPersonalPresenter {
    private final IFragPersonalContract.IFragPersonalView view;

    public FragPersonalPresenterImpl(IFragPersonalContract.IFragPersonalView view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void initData() {
    }
}
