/*
 * Loads every stored message and prepares each one for display. Each message gets a formatted
 * display time. A message that carries a product also gets its cart, stock, add-from-list and
 * price fields set on that product. The metadata, the app type and the message list are zipped, so
 * the combiner runs only after all three have emitted. formatJmProductV2 mutates the product in
 * place, using the formatter built in the constructor. The use case takes no parameters.
 */
package com.galririo.threesixty.domain.interactor.message;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRuleBuilder;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.message.MessageBiz;
import com.galririo.threesixty.domain.model.metadata.GeneralSettingBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.MessageRepository;
import com.melridex.common.price.CurrencyFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.functions.Func1;

public class GetAllMessageUseCase extends BaseUseCase {

    /**
     * Pattern: full weekday name, two-digit day, full month name and four-digit year, then a
     * 12-hour clock ("hh") with its AM/PM marker ("a").
     */
    public static final String DATE_FORMAT_24 = "EEEE, dd MMMM yyyy - hh:mm a";
    private final MessageRepository mMessageRepository;
    private final AppRepository mAppRepository;
    protected CurrencyFormatter mCurrencyFormatter;

    public GetAllMessageUseCase(ThreadExecutor mThreadExecutor,
            PostExecutionThread mPostExecutionThread, AppRepository appRepository,
            MessageRepository messageRepository) {
        super(mThreadExecutor, mPostExecutionThread);
        this.mMessageRepository = messageRepository;
        mAppRepository = appRepository;
        // One formatter per instance, shared by every price computed in formatJmProductV2.
        mCurrencyFormatter = CurrencyFormatterUseCase.newInstance(mAppRepository);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        Observable<AppMetaDataBiz> appMetaDataBizObservable = mAppRepository.getAppMetaData();

        // Application type 1 maps to MAGENTO and 3 maps to LIGHT_SPEED. Any other value maps to
        // GALRIRIO.
        Observable<PriceRuleBuilder.AppType> appTypeObservable = mAppRepository
                .getApplicationType().map((Func1<Integer, PriceRuleBuilder.AppType>) type -> {
                    if (1 == type) {
                        return PriceRuleBuilder.AppType.MAGENTO;
                    } else if (3 == type) {
                        return PriceRuleBuilder.AppType.LIGHT_SPEED;
                    } else {
                        return PriceRuleBuilder.AppType.GALRIRIO;
                    }
                });

        // The full message list comes from the repository with no filtering here.
        Observable<List<MessageBiz>> messageBizObservable = mMessageRepository.loadAllMessage();

        return Observable.zip(appMetaDataBizObservable, appTypeObservable, messageBizObservable,
                (appMetaDataBiz, appType, messageBizs) -> {
                    // A null or empty list is emitted unchanged.
                    if (messageBizs != null && !messageBizs.isEmpty()) {
                        for (MessageBiz messageBiz : messageBizs) {
                            // The message time is passed to new Date(long), so it is read as
                            // milliseconds since the epoch.
                            messageBiz.setDisplayTime(convertDateToString(messageBiz.getTime(),
                                    DATE_FORMAT_24));
                            if (messageBiz.getProduct() != null) {
                                formatJmProductV2(
                                        messageBiz.getProduct(),
                                        appMetaDataBiz,
                                        appType
                                );
                            }
                        }
                    }
                    return messageBizs;
                });
    }

    private String convertDateToString(long time, String pattern) {
        Date date = new Date(time);
        // Locale.getDefault makes weekday and month names follow the device locale, unlike
        // GetMessageByIdUseCase, which fixes Locale.US.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());

        // Stays null, and is returned as null, if formatting throws IllegalArgumentException.
        String displayTime = null;
        try {
            displayTime = simpleDateFormat.format(date);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        return displayTime;
    }

    /**
     * Mutates and returns the same product object.
     */
    private ProductBiz formatJmProductV2(
            ProductBiz productBiz,
            AppMetaDataBiz appMetaDataBiz,
            PriceRuleBuilder.AppType appType) {
        String type = productBiz.getType();

        productBiz.setShoppingCartEnabled(
                appMetaDataBiz.isEnableProductOrdering());

        GeneralSettingBiz generalSettingBiz = appMetaDataBiz.getGeneralSettings();
        // Stock info is shown by default when the metadata has no general settings.
        boolean stockEnabled = generalSettingBiz != null
                ? appMetaDataBiz.getGeneralSettings().isShowStockInfo()
                : true;
        productBiz.setStockEnabled(stockEnabled);

        // Only "simple" or "jm_simple" products, matched ignoring case, with no options can be
        // added from a list. For example, "SIMPLE" with an empty option list gives true, the same
        // type with one option gives false, and any other type gives false.
        if ("simple".equalsIgnoreCase(type)
                || "jm_simple".equalsIgnoreCase(type)) {
            boolean addFromListEnabled = (productBiz.getProductOptions() == null
                    || productBiz.getProductOptions()
                    .isEmpty());

            productBiz.setAddFromListEnabled(addFromListEnabled);
        } else {
            productBiz.setAddFromListEnabled(false);
        }

        // The price rule is chosen from the product type and the app type, and its analysis result
        // becomes the product's price.
        productBiz.setPriceBiz(PriceRuleBuilder.build(type, appType)
                .analyze(productBiz, mCurrencyFormatter));

        return productBiz;
    }
}
