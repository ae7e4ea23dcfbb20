/*
 * Declares a view that offers a GridView, dialog and message calls and a no-argument jumpActivity,
 * paired with a presenter that declares nothing beyond BasePresenter.
 */
package com.ixvafen.slm.contract;

import android.widget.GridView;

import com.ixvafen.slm.base.BasePresenter;
import com.ixvafen.slm.base.BaseView;

public class ILoveGoodsContract {
	public interface ILoveGoodsPresenter extends BasePresenter<ILoveGoodsView>{
		
	}
	public interface ILoveGoodsView extends BaseView<ILoveGoodsPresenter>{
		void  jumpActivity();
		void showLoadingDialog(String msg, String and_msg, boolean and_msg_state);

		void canelLoadingDialog();

		void showMsg(String msg);

		GridView getmActGoodsResultGv();

	}
}
