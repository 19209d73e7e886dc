/*
 * A custom view that shows a "go to module" line for a message and reports taps on it through the
 * EventBus. CustomView inflates cs_message_detail_module, and initUI then tints the arrow. This
 * needs imvArrowRight to be bound before initUI runs. renderView fills the label from the
 * message's module name, and adjustSize picks a text size from the length of the formatted string.
 */
package com.galririo.threesixty.ecom.feature.message.view.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.events.message.MessageEvent;
import com.galririo.threesixty.ecom.model.message.MessageModel;
import com.galririo.threesixty.ecom.model.message.MessageModuleModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import org.greenrobot.eventbus.EventBus;

public class MessageDetailModuleView extends CustomView {

  @BindView(R.id.tvModuleName) TextView tvModuleName;
  @BindView(R.id.imvArrowRight) ImageView imvArrowRight;

  public MessageDetailModuleView(Context context) {
    super(context);
  }

  public MessageDetailModuleView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MessageDetailModuleView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.cs_message_detail_module;
  }

  @Override
  protected void initUI() {
    super.initUI();

    // Tints the arrow image with the message detail text colour, so it matches the label next to
    // it.
    imvArrowRight.setColorFilter(getResources().getColor(R.color.message_detail_text));
  }

  public void renderView(MessageModel message) {
    MessageModuleModel messageModule = message.getMessageModule();
    // When the module is null or its name is empty, the label is cleared but its text size is not
    // reset, so it keeps whatever size an earlier render set.
    if (messageModule != null && !TextUtils.isEmpty(messageModule.getName())) {
      String messageModuleName = getResources().getString(R.string.notification_detail_goto_module_name,
                                                          messageModule.getName());
      tvModuleName.setText(messageModuleName);
      // The size is based on the full formatted string, including the resource's surrounding
      // words, and not on the raw module name.
      adjustSize(messageModuleName);
    } else {
      tvModuleName.setText(null);
    }
  }

  @OnClick(R.id.boxMessageModule)
  public void onModuleClick() {
    // Posts a MessageEvent built with 2 to the default bus. The product views post the same event,
    // so subscribers cannot tell which view was tapped.
    MessageEvent nmodel = new MessageEvent(2);
    EventBus.getDefault().post(nmodel);
  }
  /**
   * Picks the size by length: 25 or more characters gives 12sp, 15 to 24 gives 16sp, and shorter
   * gives 18sp. For example, a 20-character label lands in the middle band and gets 16sp.
   */
  private void adjustSize(String messageModuleName) {
    int count=messageModuleName.length();
    if(count >= 25){
      tvModuleName.setTextSize(12f);
    } else if(15 <= count && count < 25) {
      tvModuleName.setTextSize(16f);
    } else{
      tvModuleName.setTextSize(18f);
    }

  }
}
