/*
 * Declares an empty view and presenter pair, typed on each other through BaseView and
 * BasePresenter.
 */
package com.ixvafen.slm.contract;

import com.ixvafen.slm.base.BasePresenter;
import com.ixvafen.slm.base.BaseView;

public class IFragWeContract {
    public interface IFragWePresenter extends BasePresenter<IFragWeView>{

    }
    public interface IFragWeView extends BaseView<IFragWePresenter>{

    }
}
