package com.galririo.threesixty.ecom.base.presenter;

public interface LoadDataView {
}
