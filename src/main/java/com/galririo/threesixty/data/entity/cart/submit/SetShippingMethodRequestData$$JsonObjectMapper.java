/*
 * Converts SetShippingMethodRequestData to and from JSON. code and cartId are strings,
 * selectedOption is a nested object handled by the SelectedShippingOptionData mapper, and every
 * other name goes to the BaseRequest mapper. serialize writes this class's non-null fields first
 * and then the parent's fields into the same object. parse accepts the fields in any order.
 */
package com.galririo.threesixty.data.entity.cart.submit;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.net.request.BaseRequest;

import java.io.IOException;

public final class SetShippingMethodRequestData$$JsonObjectMapper extends JsonMapper<SetShippingMethodRequestData> {
  /**
   * Superclass mapper, fetched once at class load, which receives every name this class does not
   * map.
   */
  private static final JsonMapper<BaseRequest> parentObjectMapper = LoganSquare.mapperFor(BaseRequest.class);
  private static final JsonMapper<SelectedShippingOptionData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_SUBMIT_SELECTEDSHIPPINGOPTIONDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(SelectedShippingOptionData.class);

  @Override
  public SetShippingMethodRequestData parse(JsonParser jsonParser) throws IOException {
    SetShippingMethodRequestData instance = new SetShippingMethodRequestData();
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
      // After a nested selectedOption parse the parser is already on its END_OBJECT, so this only
      // skips values parseField left untouched.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(SetShippingMethodRequestData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("code".equals(fieldName)) {
      instance.setCode(jsonParser.getValueAsString(null));
    } else if ("cartId".equals(fieldName)) {
      instance.setCartId(jsonParser.getValueAsString(null));
    } else if ("selectedOption".equals(fieldName)) {
      // A null or non-object value stores null. An object with unknown names still yields an
      // option with only the known fields set.
      instance.setSelectedOption(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_SUBMIT_SELECTEDSHIPPINGOPTIONDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else {
      // Reached for any name other than code, cartId or selectedOption.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(SetShippingMethodRequestData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCode() != null) {
      jsonGenerator.writeStringField("code", object.getCode());
    }
    if (object.getCartId() != null) {
      jsonGenerator.writeStringField("cartId", object.getCartId());
    }
    if (object.getSelectedOption() != null) {
      jsonGenerator.writeFieldName("selectedOption");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_CART_SUBMIT_SELECTEDSHIPPINGOPTIONDATA__JSONOBJECTMAPPER.serialize(object.getSelectedOption(), jsonGenerator, true);
    }
    // Passing false makes the parent append its fields without opening a second object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
