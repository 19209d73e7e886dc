/*
 * Shows up to three preview images of a message's module in fixed slots and posts a MessageEvent
 * with code 2 when the catalogue box is tapped. renderView reads the module's image list and hands
 * each URL to the shared Universal Image Loader instance, which fills the slot asynchronously.
 */
package com.galririo.threesixty.ecom.feature.message.view.customview;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.events.message.MessageEvent;
import com.galririo.threesixty.ecom.model.message.MessageModel;
import com.galririo.threesixty.ecom.model.message.MessageModuleModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;
import com.galririo.threesixty.ecom.view.custom.imageview.SquareImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MessageDetailCatalogueView extends CustomView {

    /**
     * Three fixed slots filled in list order; any slot beyond the list's size keeps what the
     * layout gives it.
     */
    @BindView(R.id.imvCat1) SquareImageView mCat1Image;
    @BindView(R.id.imvCat2) SquareImageView mCat2Image;
    @BindView(R.id.imvCat3) SquareImageView mCat3Image;

    public MessageDetailCatalogueView(Context context) {
        super(context);
    }

    public MessageDetailCatalogueView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageDetailCatalogueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_message_detail_catalogue;
    }

    public void renderView(MessageModel messageModel) {
        MessageModuleModel messageModule = messageModel.getMessageModule();
        // With no module, or with a null or empty image list, no slot is touched.
        if (messageModule != null) {

            List<String> images = messageModule.getImages();
            if (images != null && images.size() > 0) {
                int size = images.size();
                // Only get 3 first image from a list of images
                if (1 == size) {
                    ImageLoader.getInstance().displayImage(images.get(0), mCat1Image);
                } else if (2 == size) {
                    ImageLoader.getInstance().displayImage(images.get(0), mCat1Image);
                    ImageLoader.getInstance().displayImage(images.get(1), mCat2Image);
                } else if (size >= 3) {
                    ImageLoader.getInstance().displayImage(images.get(0), mCat1Image);
                    ImageLoader.getInstance().displayImage(images.get(1), mCat2Image);
                    ImageLoader.getInstance().displayImage(images.get(2), mCat3Image);
                }
            }
        }
    }

    @OnClick(R.id.boxMessageCatalogue)
    public void onViewAllClick() {
        // Posts the same code 2 event as the click handlers of the product cards.
        MessageEvent event = new MessageEvent(2);
        EventBus.getDefault().post(event);
    }
}
