package com.galririo.threesixty.ecom.base.fragment;

import androidx.fragment.app.DialogFragment;

public abstract class BaseDialogFragment extends DialogFragment {
}
