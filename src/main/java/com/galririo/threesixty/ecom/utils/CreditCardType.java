package com.galririo.threesixty.ecom.utils;

import io.card.payment.CardType;

/**
 * Card types as options of Magento's card type list on its payment page.
 */
public class CreditCardType {

    /**
     * The option index of the scanned card's type: 1 American Express, 2 Visa, 3 MasterCard,
     * 4 Discover, 5 JCB, and 0, the "please select" entry, for any other type.
     */
    public static int parseIoCardType(CardType cardType) {
        if (cardType == null) {
            return 0;
        }
        switch (cardType) {
            case AMEX:
                return 1;
            case VISA:
                return 2;
            case MASTERCARD:
                return 3;
            case DISCOVER:
                return 4;
            case JCB:
                return 5;
            default:
                return 0;
        }
    }
}
