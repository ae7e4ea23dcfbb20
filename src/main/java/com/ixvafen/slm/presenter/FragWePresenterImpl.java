package com.ixvafen.slm.presenter;

import com.ixvafen.slm.contract.IFragWeContract;

/**
 * Presenter of the messages tab (XShopcarFragment); it hands itself to the view on construction.
 */
public class FragWePresenterImpl implements IFragWeContract.IFragWePresenter {
    private final IFragWeContract.IFragWeView view;

    public FragWePresenterImpl(IFragWeContract.IFragWeView view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void initData() {
    }
}
