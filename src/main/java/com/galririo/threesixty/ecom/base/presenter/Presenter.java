package com.galririo.threesixty.ecom.base.presenter;

public interface Presenter<T extends LoadDataView> {
}
