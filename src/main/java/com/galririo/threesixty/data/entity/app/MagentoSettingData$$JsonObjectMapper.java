/*
 * Converts MagentoSettingData to and from JSON as a LoganSquare JsonMapper over Jackson's
 * streaming parser and generator. parse walks one JSON object, steps to each key's value and hands
 * it to parseField, which assigns the matching property and ignores unknown keys. The
 * socialLoginSettings array is read and written element by element through a
 * SocialLoginSettingData mapper, fetched once from LoganSquare into a static field. serialize
 * writes the keys in the same alphabetical order, always emitting the int and boolean fields and
 * leaving out null strings and a null list.
 */
package com.galririo.threesixty.data.entity.app;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.SocialLoginSettingData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class MagentoSettingData$$JsonObjectMapper extends JsonMapper<MagentoSettingData> {
  /**
   * Looked up once at class initialization and reused for every element of socialLoginSettings, on
   * both read and write.
   */
  private static final JsonMapper<SocialLoginSettingData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SOCIALLOGINSETTINGDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(SocialLoginSettingData.class);

  @Override
  public MagentoSettingData parse(JsonParser jsonParser) throws IOException {
    MagentoSettingData instance = new MagentoSettingData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Returns null for a JSON null, an array or a scalar; skipChildren first consumes an array or
    // object so the parser ends past the value.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the whole value of an unknown key when it is an object or array, so the next
      // nextToken lands on the following key or the closing brace.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MagentoSettingData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("apiKey".equals(fieldName)) {
      instance.setApiKey(jsonParser.getValueAsString(null));
    } else if ("baseUrl".equals(fieldName)) {
      instance.setBaseUrl(jsonParser.getValueAsString(null));
    } else if ("checkoutType".equals(fieldName)) {
      // getValueAsInt turns a JSON null into 0.
      instance.setCheckoutType(jsonParser.getValueAsInt());
    } else if ("enableOnlineWishlist".equals(fieldName)) {
      // A JSON null reads as false here, as it does for every other boolean key.
      instance.setEnableOnlineWishlist(jsonParser.getValueAsBoolean());
    } else if ("enableProductApiV2".equals(fieldName)) {
      instance.setEnableProductApiV2(jsonParser.getValueAsBoolean());
    } else if ("hideProductPrice".equals(fieldName)) {
      instance.setHideProductPrice(jsonParser.getValueAsBoolean());
    } else if ("searchOptionEnabled".equals(fieldName)) {
      instance.setSearchOptionEnabled(jsonParser.getValueAsBoolean());
    } else if ("socialLoginSettings".equals(fieldName)) {
      // A non-array value, JSON null included, stores null, while [] stores an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<SocialLoginSettingData> collection1 = new ArrayList<SocialLoginSettingData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // The parser sits on the element's first token when the nested mapper is called, and
          // whatever it returns, null included, is added to the list.
          SocialLoginSettingData item1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SOCIALLOGINSETTINGDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.setSocialLoginSettings(collection1);
      } else {
        instance.setSocialLoginSettings(null);
      }
    } else if ("supportAutoLogin".equals(fieldName)) {
      instance.setSupportAutoLogin(jsonParser.getValueAsBoolean());
    } else if ("supportSocialLogin".equals(fieldName)) {
      instance.setSupportSocialLogin(jsonParser.getValueAsBoolean());
    } else if ("username".equals(fieldName)) {
      instance.setUsername(jsonParser.getValueAsString(null));
    } else if ("usingBuitInPaymentMethods".equals(fieldName)) {
      instance.setUsingBuitInPaymentMethods(jsonParser.getValueAsBoolean());
    } else if ("usingMagentoPaymentMethods".equals(fieldName)) {
      instance.setUsingMagentoPaymentMethods(jsonParser.getValueAsBoolean());
    }
  }

  @Override
  public void serialize(MagentoSettingData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getApiKey() != null) {
      jsonGenerator.writeStringField("apiKey", object.getApiKey());
    }
    if (object.getBaseUrl() != null) {
      jsonGenerator.writeStringField("baseUrl", object.getBaseUrl());
    }
    // Primitive fields have no null state, so they are always written; a value that was never set
    // goes out as 0 or false.
    jsonGenerator.writeNumberField("checkoutType", object.getCheckoutType());
    jsonGenerator.writeBooleanField("enableOnlineWishlist", object.isEnableOnlineWishlist());
    jsonGenerator.writeBooleanField("enableProductApiV2", object.isEnableProductApiV2());
    jsonGenerator.writeBooleanField("hideProductPrice", object.isHideProductPrice());
    jsonGenerator.writeBooleanField("searchOptionEnabled", object.isSearchOptionEnabled());
    List<SocialLoginSettingData> lists = object.getSocialLoginSettings();
    if (lists != null) {
      jsonGenerator.writeFieldName("socialLoginSettings");
      jsonGenerator.writeStartArray();
      for (SocialLoginSettingData item : lists) {
        // Null elements are skipped, so a list holding null entries is written shorter than it is
        // and parses back without them.
        if (item != null) {
          // true makes the nested mapper wrap each element in its own braces inside the array.
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_SOCIALLOGINSETTINGDATA__JSONOBJECTMAPPER.serialize(item, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeBooleanField("supportAutoLogin", object.isSupportAutoLogin());
    jsonGenerator.writeBooleanField("supportSocialLogin", object.isSupportSocialLogin());
    if (object.getUsername() != null) {
      jsonGenerator.writeStringField("username", object.getUsername());
    }
    jsonGenerator.writeBooleanField("usingBuitInPaymentMethods", object.isUsingBuitInPaymentMethods());
    jsonGenerator.writeBooleanField("usingMagentoPaymentMethods", object.isUsingMagentoPaymentMethods());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
