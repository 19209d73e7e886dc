/*
 * Converts ChangeQuoteStatusRequestData to and from one flat JSON object with userAuth, appKey,
 * deviceKey, orderId and orderStatus, and hands userAuth to the UserAuthData mapper. No parent
 * mapper is consulted, so names outside these five are ignored on parse and nothing beyond them is
 * written. parse goes field by field through parseField. serialize omits null objects and strings
 * but always writes orderStatus.
 */
package com.galririo.threesixty.data.entity.cart.submit;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.barber.UserAuthData;

import java.io.IOException;

public final class ChangeQuoteStatusRequestData$$JsonObjectMapper extends JsonMapper<ChangeQuoteStatusRequestData> {
  /**
   * Looked up once at class load and shared by parse and serialize.
   */
  private static final JsonMapper<UserAuthData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BARBER_USERAUTHDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(UserAuthData.class);

  @Override
  public ChangeQuoteStatusRequestData parse(JsonParser jsonParser) throws IOException {
    ChangeQuoteStatusRequestData instance = new ChangeQuoteStatusRequestData();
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
      // Skips an unread object or array, such as one under an unknown name, so the loop stays on
      // field names.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ChangeQuoteStatusRequestData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("userAuth".equals(fieldName)) {
      // A JSON null here makes the nested mapper return null, so userAuth is cleared.
      instance.setUserAuth(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BARBER_USERAUTHDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("appKey".equals(fieldName)) {
      instance.setAppKey(jsonParser.getValueAsString(null));
    } else if ("deviceKey".equals(fieldName)) {
      instance.setDeviceKey(jsonParser.getValueAsString(null));
    } else if ("orderId".equals(fieldName)) {
      instance.setOrderId(jsonParser.getValueAsString(null));
    } else if ("orderStatus".equals(fieldName)) {
      // getValueAsInt gives 0 for a value it cannot convert, and a missing orderStatus also stays
      // 0, so 0 cannot tell an absent status from one that was sent.
      instance.setOrderStatus(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(ChangeQuoteStatusRequestData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getUserAuth() != null) {
      jsonGenerator.writeFieldName("userAuth");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BARBER_USERAUTHDATA__JSONOBJECTMAPPER.serialize(object.getUserAuth(), jsonGenerator, true);
    }
    if (object.getAppKey() != null) {
      jsonGenerator.writeStringField("appKey", object.getAppKey());
    }
    if (object.getDeviceKey() != null) {
      jsonGenerator.writeStringField("deviceKey", object.getDeviceKey());
    }
    if (object.getOrderId() != null) {
      jsonGenerator.writeStringField("orderId", object.getOrderId());
    }
    // Written unconditionally because the int has no null state, so an unset status goes out as 0.
    jsonGenerator.writeNumberField("orderStatus", object.getOrderStatus());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
