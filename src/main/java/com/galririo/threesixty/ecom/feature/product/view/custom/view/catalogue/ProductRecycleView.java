/*
 * A catalogue RecyclerView that gets a GridLayoutManager in every constructor and halves vertical
 * fling speed. LIST and CARD use one column and GRID uses two. A mode switch builds a new manager
 * only when the column count changes, and the scroll-position helpers work through the manager
 * held in mGridLayoutManager.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galririo.threesixty.ecom.view.settings.ProductSettings.DisplayMode;

import static com.galririo.threesixty.ecom.view.settings.ProductSettings.DisplayMode.CARD;
import static com.galririo.threesixty.ecom.view.settings.ProductSettings.DisplayMode.GRID;
import static com.galririo.threesixty.ecom.view.settings.ProductSettings.DisplayMode.LIST;

public class ProductRecycleView extends  RecyclerView {
	/**
	 * Replaced on each column-count change, so the position helpers always reach the manager that
	 * is installed now.
	 */
	private GridLayoutManager  mGridLayoutManager;
	/**
	 * Starts as LIST, and field initialisers run before initDefaultManager, so each constructor
	 * builds a one-column manager.
	 */
	private DisplayMode mMode = LIST;
	
	public ProductRecycleView(@NonNull Context context) {
		super(context);
		initDefaultManager();
	}
	
	public ProductRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initDefaultManager();
	}
	
	public ProductRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initDefaultManager();
	}
	
	/**
	 * Only the vertical velocity is damped: 2001 px/s becomes 1000, because the cast truncates
	 * 1000.5.
	 */
	@Override
	public boolean fling(int velocityX, int velocityY) {
		// Halve the vertical fling velocity
		return super.fling(velocityX, (int)(0.5*velocityY));
	}
	
	public void switchToListView(){
		switchToMode(LIST);
	}

	public void switchToCardView(){
		switchToMode(CARD);
	}
	public void switchToGridView(){
		switchToMode(GRID);
	}

	/**
	 * Returns RecyclerView.NO_POSITION when no item is visible; the value is meant to be passed
	 * back to restorePosition.
	 */
	public int getCurrentPosition(){
		return mGridLayoutManager.findFirstVisibleItemPosition();
	}

	public void restorePosition(int position){
		mGridLayoutManager.scrollToPosition(position);
	}

	private void initDefaultManager() {
		setHasFixedSize(true);
		setLayoutManager( mGridLayoutManager =new GridLayoutManager(getContext(),getNumberOfColumn()));
	}

	/**
	 * LIST and CARD both map to one column, so moving between them only updates mMode. A new
	 * manager is built only when switching to or from GRID. mMode is assigned first so that
	 * getNumberOfColumn returns the new count.
	 */
	private void switchToMode( DisplayMode mode){
		switch (mode){
			case LIST:
			case CARD:
				if(LIST != mMode && CARD != mMode){
					mMode = mode;
					setLayoutManager( mGridLayoutManager  = new GridLayoutManager(getContext(),getNumberOfColumn()));
				}else{
					mMode = mode;
				}
				break;
			case GRID:
				if(GRID != mMode){
					mMode = mode;
					setLayoutManager( mGridLayoutManager  = new GridLayoutManager(getContext(),getNumberOfColumn()));
				}
				break;
			default:
				break;
		}
	}

	/**
	 * GRID gives 2 columns; LIST, CARD and any other mode give 1.
	 */
	private int getNumberOfColumn() {
		switch (mMode) {
			case GRID:
				return  2;
			default:
				return 1;
		}

	}

	
	
}
