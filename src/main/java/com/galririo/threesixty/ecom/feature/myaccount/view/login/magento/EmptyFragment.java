package com.galririo.threesixty.ecom.feature.myaccount.view.login.magento;

import androidx.fragment.app.Fragment;

/**
 * An empty pager page, for a shop whose accounts are not created in the app.
 */
public class EmptyFragment extends Fragment {
}
