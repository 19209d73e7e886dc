/*
 * Maps RequestBCMSubmitBrainTreePaymentComplete to and from one flat JSON object. prices and
 * addresses are arrays whose elements go through the AmountData and BCMAddressData mappers, while
 * paymentMethod and customer are single values parsed by their own mappers. parseField passes any
 * other key to the BaseRequest mapper, which passes on what it does not know to RequestData, so
 * one object holds the fields of all three levels. serialize writes this class's keys before the
 * parent's.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.cart.common.AmountData;
import com.galririo.threesixty.data.entity.payment.NativePaymentData;
import com.galririo.threesixty.data.entity.user.bcm.BCMAddressData;
import com.galririo.threesixty.data.entity.user.ecom.CustomerData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class RequestBCMSubmitBrainTreePaymentComplete$$JsonObjectMapper extends JsonMapper<RequestBCMSubmitBrainTreePaymentComplete> {
  /**
   * The parent mapper and the four nested mappers are looked up once when the class loads and
   * reused by every call.
   */
  private static final JsonMapper<BaseRequest> parentObjectMapper = LoganSquare.mapperFor(BaseRequest.class);
  private static final JsonMapper<AmountData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_COMMON_AMOUNTDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(AmountData.class);
  private static final JsonMapper<NativePaymentData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PAYMENT_NATIVEPAYMENTDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(NativePaymentData.class);
  private static final JsonMapper<CustomerData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_CUSTOMERDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(CustomerData.class);
  private static final JsonMapper<BCMAddressData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_BCM_BCMADDRESSDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(BCMAddressData.class);

  @Override
  public RequestBCMSubmitBrainTreePaymentComplete parse(JsonParser jsonParser) throws IOException {
    RequestBCMSubmitBrainTreePaymentComplete instance = new RequestBCMSubmitBrainTreePaymentComplete();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestBCMSubmitBrainTreePaymentComplete instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("prices".equals(fieldName)) {
      // Only a real array is read; any other value, such as JSON null, sets the list to null. The
      // loop stops on the matching END_ARRAY, so the skipChildren in parse has nothing left to
      // skip.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<AmountData> collection1 = new ArrayList<AmountData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          AmountData value1;
          // The element is parsed with the parser on its first token, and the result is added
          // whatever it is. An array of two objects therefore gives a list of two.
          value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_COMMON_AMOUNTDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setPrices(collection1);
      } else {
        instance.setPrices(null);
      }
    } else if ("paymentMethod".equals(fieldName)) {
      // No token check here, unlike the arrays; what a non-object value yields is left to the
      // NativePaymentData mapper.
      instance.setPaymentMethod(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PAYMENT_NATIVEPAYMENTDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("customer".equals(fieldName)) {
      instance.setCustomer(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_CUSTOMERDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("addresses".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<BCMAddressData> collection1 = new ArrayList<BCMAddressData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          BCMAddressData value1;
          value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_BCM_BCMADDRESSDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.setAddresses(collection1);
      } else {
        instance.setAddresses(null);
      }
    } else {
      // Inherited keys such as appKey are set through this call.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(RequestBCMSubmitBrainTreePaymentComplete object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null list writes no prices key at all, while an empty list writes "prices": [].
    List<AmountData> lslistPrices = object.getPrices();
    if (lslistPrices != null) {
      jsonGenerator.writeFieldName("prices");
      jsonGenerator.writeStartArray();
      for (AmountData item1 : lslistPrices) {
        // Null entries are dropped, so a list of three with one null is written as an array of two
        // and parses back as two.
        if (item1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_COMMON_AMOUNTDATA__JSONOBJECTMAPPER.serialize(item1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Written only when set. The nested mapper gets true so it opens and closes its own object
    // after the field name.
    if (object.getPaymentMethod() != null) {
      jsonGenerator.writeFieldName("paymentMethod");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PAYMENT_NATIVEPAYMENTDATA__JSONOBJECTMAPPER.serialize(object.getPaymentMethod(), jsonGenerator, true);
    }
    if (object.getCustomer() != null) {
      jsonGenerator.writeFieldName("customer");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_ECOM_CUSTOMERDATA__JSONOBJECTMAPPER.serialize(object.getCustomer(), jsonGenerator, true);
    }
    List<BCMAddressData> lslistAddresses = object.getAddresses();
    if (lslistAddresses != null) {
      jsonGenerator.writeFieldName("addresses");
      jsonGenerator.writeStartArray();
      for (BCMAddressData item1 : lslistAddresses) {
        if (item1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_USER_BCM_BCMADDRESSDATA__JSONOBJECTMAPPER.serialize(item1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // false lets BaseRequest and RequestData add their keys into this same object, after this
    // class's keys.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
