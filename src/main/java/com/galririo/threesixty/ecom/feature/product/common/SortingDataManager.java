/*
 * Builds the sort choices offered on product catalogue and global search lists, and resolves a
 * stored numeric sort type back to a single choice. Each entry is a new SortingModel holding a
 * numeric final sort type from 0 to 4, the sort field and direction, and two localized labels read
 * from string resources. makeList starts with the mode's default entry and then adds the price
 * pair and the name pair only when their flags are set. find maps a number back to an entry, using
 * the mode only to pick the default. The two modes differ only in that default: the catalogue
 * sorts by position ascending and search by relevance descending, both under the same newest
 * labels.
 */
package com.galririo.threesixty.ecom.feature.product.common;

import android.content.Context;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.sorting.SortingModel;

import java.util.ArrayList;
import java.util.List;

public class SortingDataManager {

    /**
     * A null mode throws NullPointerException at the switch. Entries always come in the order
     * default, price asc, price desc, name asc, name desc; for example, name sorting on and price
     * sorting off gives three entries with types 0, 3 and 4.
     */
    public static List<SortingModel> makeList(Context context, Mode mode,
                                              boolean showNameSorting, boolean showPriceSorting) {
        List<SortingModel> list;

        switch (mode) {
            case PRODUCT_CATALOGUE:
                list = makeSortingDataForProductCatalogue(context, showNameSorting, showPriceSorting);
                break;
            case GLOBAL_SEARCH:
                list = makeSortingDataForSearchProduct(context, showNameSorting, showPriceSorting);
                break;
            default:
                list = makeSortingDataForProductCatalogue(context, showNameSorting, showPriceSorting);
                break;
        }

        return list;
    }

    /**
     * Types 1 to 4 ignore the mode, while 0 and any unknown value such as 7 or -1 fall back to the
     * mode's default entry. Each call builds a new object, so it is never the same instance as a
     * list entry and must be compared by its fields.
     */
    public static SortingModel find(Context context, Mode mode, int type) {
        // 0: default, 1: price asc, 2: price desc, 3: name asc, 4: name desc
        switch (type) {
            case 0:
                return find(context, mode);
            case 1:
                return buildSortByPriceAsc(context);
            case 2:
                return buildSortByPriceDesc(context);
            case 3:
                return buildSortNameAsc(context);
            case 4:
                return buildSortNameDesc(context);
            default:
                return find(context, mode);
        }
    }

    /**
     * Returns null for any mode not handled below; a null mode throws NullPointerException at the
     * switch.
     */
    public static SortingModel find(Context context, Mode mode) {
        switch (mode) {
            case PRODUCT_CATALOGUE:
                return buildSortByNewestForProductCatalogue(context);
            case GLOBAL_SEARCH:
                return buildSortByNewestForSearchProduct(context);
            default:
                return null;
        }
    }

    private static List<SortingModel> makeSortingDataForSearchProduct(Context context,
                                                                      boolean showNameSorting,
                                                                      boolean showPriceSorting) {
        List<SortingModel> list = new ArrayList<>();
        list.add(buildSortByNewestForSearchProduct(context));

        if (showPriceSorting) {
            list.add(buildSortByPriceAsc(context));
            list.add(buildSortByPriceDesc(context));
        }

        if (showNameSorting) {
            list.add(buildSortNameAsc(context));
            list.add(buildSortNameDesc(context));
        }

        return list;
    }

    /**
     * Same layout as the search list and differs only in its default first entry.
     */
    private static List<SortingModel> makeSortingDataForProductCatalogue(Context context,
                                                                    boolean showNameSorting,
                                                                    boolean showPriceSorting) {
        List<SortingModel> list = new ArrayList<>();
        list.add(buildSortByNewestForProductCatalogue(context));

        if (showPriceSorting) {
            list.add(buildSortByPriceAsc(context));
            list.add(buildSortByPriceDesc(context));
        }

        if (showNameSorting) {
            list.add(buildSortNameAsc(context));
            list.add(buildSortNameDesc(context));
        }

        return list;
    }

    /**
     * Catalogue default: type 0, by position ascending.
     */
    private static SortingModel buildSortByNewestForProductCatalogue(Context context) {
        SortingModel sortNewest = new SortingModel();
        sortNewest.setFinalSortType(0);
        sortNewest.setSortBy("position");
        sortNewest.setSortDirection("asc");
        sortNewest.setLabel(context.getString(R.string.product_catalogue_sort_label_newest));
        sortNewest.setLabelSelected(context.getString(R.string.product_catalogue_sort_label_newest_selected));
        return sortNewest;
    }

    /**
     * Search default: type 0, by relevance descending, reusing the newest labels.
     */
    private static SortingModel buildSortByNewestForSearchProduct(Context context) {
        SortingModel sortRelevance = new SortingModel();
        sortRelevance.setFinalSortType(0);
        sortRelevance.setSortBy("relevance");
        sortRelevance.setSortDirection("desc");
        sortRelevance.setLabel(context.getString(R.string.product_catalogue_sort_label_newest));
        sortRelevance.setLabelSelected(context.getString(R.string.product_catalogue_sort_label_newest_selected));
        return sortRelevance;
    }

    /**
     * The type numbers set by these builders must stay in step with the cases in find, or restored
     * sorts resolve to the wrong entry.
     */
    private static SortingModel buildSortByPriceAsc(Context context) {
        SortingModel sortPriceAsc = new SortingModel();
        sortPriceAsc.setFinalSortType(1);
        sortPriceAsc.setSortBy("price");
        sortPriceAsc.setSortDirection("asc");
        sortPriceAsc.setLabel(context.getString(R.string.product_catalogue_sort_label_low_2_high));
        sortPriceAsc.setLabelSelected(context.getString(R.string.product_catalogue_sort_label_low_2_high_selected));
        return sortPriceAsc;
    }

    private static SortingModel buildSortByPriceDesc(Context context) {
        SortingModel sortPriceDsc = new SortingModel();
        sortPriceDsc.setFinalSortType(2);
        sortPriceDsc.setSortBy("price");
        sortPriceDsc.setSortDirection("desc");
        sortPriceDsc.setLabel(context.getString(R.string.product_catalogue_sort_label_high_2_low));
        sortPriceDsc.setLabelSelected(context.getString(R.string.product_catalogue_sort_label_high_2_low_selected));
        return sortPriceDsc;
    }

    private static SortingModel buildSortNameAsc(Context context) {
        SortingModel sortNameAsc = new SortingModel();
        sortNameAsc.setFinalSortType(3);
        sortNameAsc.setSortBy("name");
        sortNameAsc.setSortDirection("asc");
        sortNameAsc.setLabel(context.getString(R.string.product_catalogue_sort_label_name_asc));
        sortNameAsc.setLabelSelected(context.getString(R.string.product_catalogue_sort_label_name_asc_selected));
        return sortNameAsc;
    }

    private static SortingModel buildSortNameDesc(Context context) {
        SortingModel sortNameDsc = new SortingModel();
        sortNameDsc.setFinalSortType(4);
        sortNameDsc.setSortBy("name");
        sortNameDsc.setSortDirection("desc");
        sortNameDsc.setLabel(context.getString(R.string.product_catalogue_sort_label_name_desc));
        sortNameDsc.setLabelSelected(context.getString(R.string.product_catalogue_sort_label_name_desc_selected));

        return sortNameDsc;
    }

    /**
     * Selects which default entry leads the list and which one find returns for type 0.
     */
    public enum Mode {
        PRODUCT_CATALOGUE,
        GLOBAL_SEARCH
    }
}
