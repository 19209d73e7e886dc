/*
 * Reads and writes Image as a JSON object with three int keys, a boolean isThumbnail and five
 * string keys for a description and sized URLs. parse advances to an object start, returns null
 * for other values, and routes each key through parseField, skipping any nested content it did not
 * read. serialize always writes the ints and the boolean, and writes each string only when it is
 * non-null.
 */
package com.galririo.threesixty.data.entity.bcm.product;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Image$$JsonObjectMapper extends JsonMapper<Image> {
  @Override
  public Image parse(JsonParser jsonParser) throws IOException {
    Image instance = new Image();
    // An unpositioned parser is first advanced onto its first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object input such as null or an array yields null, and an array is skipped whole.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // The loop ends at the object's closing brace. skipChildren keeps an unknown nested value from
    // being read as further keys.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Image instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsInt());
    } else if ("productId".equals(fieldName)) {
      instance.setProductId(jsonParser.getValueAsInt());
    } else if ("isThumbnail".equals(fieldName)) {
      // Null or unreadable values become false.
      instance.setIsThumbnail(jsonParser.getValueAsBoolean());
    } else if ("sortOrder".equals(fieldName)) {
      // sortOrder becomes 0 when missing or non-numeric, so images without it tie at 0 in any
      // ordering that uses it.
      instance.setSortOrder(jsonParser.getValueAsInt());
    } else if ("description".equals(fieldName)) {
      instance.setDescription(jsonParser.getValueAsString(null));
    } else if ("urlZoom".equals(fieldName)) {
      // Each URL variant is an independent nullable string; nothing here fills one in from
      // another.
      instance.setUrlZoom(jsonParser.getValueAsString(null));
    } else if ("urlStandard".equals(fieldName)) {
      instance.setUrlStandard(jsonParser.getValueAsString(null));
    } else if ("urlThumbnail".equals(fieldName)) {
      instance.setUrlThumbnail(jsonParser.getValueAsString(null));
    } else if ("urlTiny".equals(fieldName)) {
      instance.setUrlTiny(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(Image object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The int and boolean fields are always written, using 0 or false when they were never set.
    jsonGenerator.writeNumberField("id", object.getId());
    jsonGenerator.writeNumberField("productId", object.getProductId());
    jsonGenerator.writeBooleanField("isThumbnail", object.getIsThumbnail());
    jsonGenerator.writeNumberField("sortOrder", object.getSortOrder());
    // Null strings are omitted, so an image with only urlStandard set writes just that URL among
    // the five strings.
    if (object.getDescription() != null) {
      jsonGenerator.writeStringField("description", object.getDescription());
    }
    if (object.getUrlZoom() != null) {
      jsonGenerator.writeStringField("urlZoom", object.getUrlZoom());
    }
    if (object.getUrlStandard() != null) {
      jsonGenerator.writeStringField("urlStandard", object.getUrlStandard());
    }
    if (object.getUrlThumbnail() != null) {
      jsonGenerator.writeStringField("urlThumbnail", object.getUrlThumbnail());
    }
    if (object.getUrlTiny() != null) {
      jsonGenerator.writeStringField("urlTiny", object.getUrlTiny());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
