/*
 * Groups a presenter and view interface pair, each bound to the other through the base generics;
 * only the presenter adds a method, queryDatasFromServer, and the view adds nothing.
 */
package com.ixvafen.slm.contract;

import com.ixvafen.slm.base.BasePresenter;
import com.ixvafen.slm.base.BaseView;

public class XIFragShopCarContract {
    public interface IFragShopCarPresenter extends BasePresenter<IFragShopCarView>{
        public void queryDatasFromServer();
    }
    public interface IFragShopCarView extends BaseView<IFragShopCarPresenter>{

    }
}
