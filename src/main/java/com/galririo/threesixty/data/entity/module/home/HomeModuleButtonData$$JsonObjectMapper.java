/*
 * Converts HomeModuleButtonData to and from a JSON object with Jackson's streaming API, sharing
 * the work with two other mappers. parseField reads the button's own keys; the facebook, twitter
 * and instagram values go to the ModuleMetaSocialData mapper, and every other key falls to the
 * BaseData mapper with the same instance. serialize writes the button's keys, then lets the
 * BaseData mapper add its fields inside the same braces. A value that is not an object makes parse
 * return null.
 */
package com.galririo.threesixty.data.entity.module.home;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.base.BaseData;
import com.galririo.threesixty.data.entity.module.ModuleMetaSocialData;

import java.io.IOException;

public final class HomeModuleButtonData$$JsonObjectMapper extends JsonMapper<HomeModuleButtonData> {
  /**
   * Handles every key this mapper does not list, and writes BaseData's own fields into the same
   * object; both mappers are looked up once, when this class loads.
   */
  private static final JsonMapper<BaseData> parentObjectMapper = LoganSquare.mapperFor(BaseData.class);
  /**
   * One ModuleMetaSocialData mapper serves the facebook, twitter and instagram keys alike.
   */
  private static final JsonMapper<ModuleMetaSocialData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_MODULEMETASOCIALDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ModuleMetaSocialData.class);

  @Override
  public HomeModuleButtonData parse(JsonParser jsonParser) throws IOException {
    HomeModuleButtonData instance = new HomeModuleButtonData();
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
  public void parseField(HomeModuleButtonData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("image".equals(fieldName)) {
      instance.setImage(jsonParser.getValueAsString(null));
    } else if ("action".equals(fieldName)) {
      instance.setAction(jsonParser.getValueAsString(null));
    } else if ("actionData".equals(fieldName)) {
      instance.setActionData(jsonParser.getValueAsString(null));
    } else if ("position".equals(fieldName)) {
      // position and scalingMethod go through getValueAsInt, so a JSON null or non-numeric text
      // gives 0 and 3.5 gives 3.
      instance.setPosition(jsonParser.getValueAsInt());
    } else if ("text".equals(fieldName)) {
      instance.setText(jsonParser.getValueAsString(null));
    } else if ("color".equals(fieldName)) {
      instance.setColor(jsonParser.getValueAsString(null));
    } else if ("webLinked".equals(fieldName)) {
      instance.setWebLinked(jsonParser.getValueAsBoolean());
    } else if ("webLink".equals(fieldName)) {
      instance.setWebLink(jsonParser.getValueAsString(null));
    } else if ("scalingMethod".equals(fieldName)) {
      instance.setScalingMethod(jsonParser.getValueAsInt());
    } else if ("facebook".equals(fieldName)) {
      // The nested parse returns null for a value that is not an object, so "facebook": null or a
      // string clears the link data. An object is read to its closing brace, which leaves nothing
      // for parse's skipChildren to skip.
      instance.setFacebook(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_MODULEMETASOCIALDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("twitter".equals(fieldName)) {
      instance.setTwitter(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_MODULEMETASOCIALDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("instagram".equals(fieldName)) {
      instance.setInstagram(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_MODULEMETASOCIALDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("openInExternalBrowser".equals(fieldName)) {
      instance.setOpenInExternalBrowser(jsonParser.getValueAsBoolean());
    } else {
      // Keys not matched above go to the BaseData mapper with this same instance; what happens to
      // a key it does not list either is decided there.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(HomeModuleButtonData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getImage() != null) {
      jsonGenerator.writeStringField("image", object.getImage());
    }
    if (object.getAction() != null) {
      jsonGenerator.writeStringField("action", object.getAction());
    }
    if (object.getActionData() != null) {
      jsonGenerator.writeStringField("actionData", object.getActionData());
    }
    // position, webLinked, scalingMethod and openInExternalBrowser are written every time, while
    // strings and nested objects are left out when null.
    jsonGenerator.writeNumberField("position", object.getPosition());
    if (object.getText() != null) {
      jsonGenerator.writeStringField("text", object.getText());
    }
    if (object.getColor() != null) {
      jsonGenerator.writeStringField("color", object.getColor());
    }
    jsonGenerator.writeBooleanField("webLinked", object.isWebLinked());
    if (object.getWebLink() != null) {
      jsonGenerator.writeStringField("webLink", object.getWebLink());
    }
    jsonGenerator.writeNumberField("scalingMethod", object.getScalingMethod());
    if (object.getFacebook() != null) {
      jsonGenerator.writeFieldName("facebook");
      // true makes the nested mapper write its own braces, giving "facebook": {...} as one value
      // of this object.
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_MODULEMETASOCIALDATA__JSONOBJECTMAPPER.serialize(object.getFacebook(), jsonGenerator, true);
    }
    if (object.getTwitter() != null) {
      jsonGenerator.writeFieldName("twitter");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_MODULEMETASOCIALDATA__JSONOBJECTMAPPER.serialize(object.getTwitter(), jsonGenerator, true);
    }
    if (object.getInstagram() != null) {
      jsonGenerator.writeFieldName("instagram");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_MODULEMETASOCIALDATA__JSONOBJECTMAPPER.serialize(object.getInstagram(), jsonGenerator, true);
    }
    jsonGenerator.writeBooleanField("openInExternalBrowser", object.isOpenInExternalBrowser());
    // false makes the parent add its fields without braces, inside this object and after the
    // button's fields, just before the closing brace.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
