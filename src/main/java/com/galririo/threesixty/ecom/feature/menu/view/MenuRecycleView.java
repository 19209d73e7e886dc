/*
 * Shows the menu in a RecyclerView whose layout manager is a GridLayoutManager, with one column in
 * list mode and two in grid mode. Each constructor installs the first one-column manager.
 * switchToListView and switchToGridView replace the manager only when the mode actually changes.
 */
package com.galririo.threesixty.ecom.feature.menu.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galririo.threesixty.ecom.view.settings.MenuSettings;

public class MenuRecycleView extends RecyclerView {

    private GridLayoutManager mGridLayoutManager;
    /**
     * The field initializer runs before each constructor body calls initDefaultManager, so the
     * first manager gets 1 column.
     */
    private MenuSettings.DisplayMode mMode = MenuSettings.DisplayMode.LIST;

    public MenuRecycleView(Context context) {
        super(context);
        initDefaultManager();
    }

    public MenuRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDefaultManager();
    }

    public MenuRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefaultManager();
    }

    public void switchToListView() {
        switchToMode(MenuSettings.DisplayMode.LIST);
    }

    public void switchToGridView() {
        switchToMode(MenuSettings.DisplayMode.GRID);
    }

    private void initDefaultManager() {
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip a full
        // relayout for them.
        setHasFixedSize(true);
        mGridLayoutManager = new GridLayoutManager(getContext(), getNumberOfColumn());
        setLayoutManager(mGridLayoutManager);
    }

    /**
     * mMode is set before getNumberOfColumn is read, so going from LIST to GRID builds a 2-column
     * manager; asking for the current mode keeps the existing manager.
     */
    private void switchToMode(MenuSettings.DisplayMode mode) {
        switch (mode) {
            case LIST:
                if (MenuSettings.DisplayMode.LIST != mMode) {
                    mMode = mode;
                    mGridLayoutManager = new GridLayoutManager(getContext(), getNumberOfColumn());
                    setLayoutManager(mGridLayoutManager);
                } else {
                    mMode = mode;
                }
                break;
            case GRID:
                if (MenuSettings.DisplayMode.GRID != mMode) {
                    mMode = mode;
                    mGridLayoutManager = new GridLayoutManager(getContext(), getNumberOfColumn());
                    setLayoutManager(mGridLayoutManager);
                }
                break;
        }
    }

    /**
     * LIST gives 1, GRID gives 2, and any other mode falls back to 1.
     */
    private int getNumberOfColumn() {
        switch (mMode) {
            case LIST:
                return 1;
            case GRID:
                return 2;
            default:
                return 1;
        }
    }
}
