/*
 * View half of the MVP pair; it receives its presenter through setPresenter.
 */
package com.ixvafen.slm.base;

public interface BaseView<T extends BasePresenter> {
    //设置MVP架构中的 P层
    void setPresenter(T presenter);

}
