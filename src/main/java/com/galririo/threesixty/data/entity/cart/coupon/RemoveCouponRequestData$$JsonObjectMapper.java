/*
 * Converts RemoveCouponRequestData to and from JSON, mapping cartId here and passing every other
 * name to the RequestBase2 mapper. parse runs the usual loop of name, value, parseField and
 * skipChildren. serialize writes cartId when it is non-null, then lets the parent mapper add its
 * fields to the same object.
 */
package com.galririo.threesixty.data.entity.cart.coupon;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.net.request.RequestBase2;

import java.io.IOException;

public final class RemoveCouponRequestData$$JsonObjectMapper extends JsonMapper<RemoveCouponRequestData> {
  /**
   * Superclass mapper, fetched once and shared by all calls.
   */
  private static final JsonMapper<RequestBase2> parentObjectMapper = LoganSquare.mapperFor(RequestBase2.class);

  @Override
  public RemoveCouponRequestData parse(JsonParser jsonParser) throws IOException {
    RemoveCouponRequestData instance = new RemoveCouponRequestData();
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
      // Skips any object or array value left unread, so an unknown nested value cannot derail the
      // loop.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RemoveCouponRequestData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("cartId".equals(fieldName)) {
      instance.setCartId(jsonParser.getValueAsString(null));
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(RemoveCouponRequestData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getCartId() != null) {
      jsonGenerator.writeStringField("cartId", object.getCartId());
    }
    // Passing false stops the parent from writing its own braces, so the result is one flat
    // object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
