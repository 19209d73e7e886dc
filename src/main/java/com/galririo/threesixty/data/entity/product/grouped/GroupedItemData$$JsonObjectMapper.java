/*
 * Converts one grouped-product entry to and from a flat JSON object on a Jackson streaming parser
 * and generator. parse checks for an opening object and hands each key's value to parseField,
 * which sets the matching field and ignores unknown keys. serialize writes all five fields,
 * omitting only a null title.
 */
package com.galririo.threesixty.data.entity.product.grouped;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GroupedItemData$$JsonObjectMapper extends JsonMapper<GroupedItemData> {
  @Override
  public GroupedItemData parse(JsonParser jsonParser) throws IOException {
    GroupedItemData instance = new GroupedItemData();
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
  public void parseField(GroupedItemData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown keys fall through with no branch, and parse then skips any object or array they
    // hold.
    if ("productId".equals(fieldName)) {
      // Jackson's lenient getters coerce rather than fail: "12" becomes 12, a JSON null gives 0,
      // and for inStock a non-zero number reads as true.
      instance.setProductId(jsonParser.getValueAsInt());
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("price".equals(fieldName)) {
      instance.setPrice(jsonParser.getValueAsDouble());
    } else if ("inStock".equals(fieldName)) {
      instance.setInStock(jsonParser.getValueAsBoolean());
    } else if ("inputQuantity".equals(fieldName)) {
      instance.setInputQuantity(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(GroupedItemData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Primitive fields are written every time, so an absent key parsed as 0 or false comes back
    // out as that value.
    jsonGenerator.writeNumberField("productId", object.getProductId());
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    jsonGenerator.writeNumberField("price", object.getPrice());
    jsonGenerator.writeBooleanField("inStock", object.isInStock());
    jsonGenerator.writeNumberField("inputQuantity", object.getInputQuantity());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
