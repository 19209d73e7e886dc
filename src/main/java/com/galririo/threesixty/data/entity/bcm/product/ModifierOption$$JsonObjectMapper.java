/*
 * Reads and writes ModifierOption, including its nested optionValues list, as a JSON object. parse
 * advances to an object start and sends each key to parseField. parseField reads the scalar fields
 * directly and builds the list element by element with the shared OptionValue mapper. serialize
 * writes the scalars first, then the list with each element as its own object, again through that
 * mapper. Null list entries are written as nothing, and a null list leaves the key out.
 */
package com.galririo.threesixty.data.entity.bcm.product;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ModifierOption$$JsonObjectMapper extends JsonMapper<ModifierOption> {
  /**
   * Looked up once when the class loads and reused for every optionValues element, in both parse
   * and serialize.
   */
  private static final JsonMapper<OptionValue> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BCM_PRODUCT_OPTIONVALUE__JSONOBJECTMAPPER = LoganSquare.mapperFor(OptionValue.class);

  @Override
  public ModifierOption parse(JsonParser jsonParser) throws IOException {
    ModifierOption instance = new ModifierOption();
    // An unpositioned parser is first advanced onto its first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object input gives null. An array input is skipped whole so the stream stays aligned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // For optionValues, parseField leaves the parser on the array's closing bracket, so the
    // following skipChildren does nothing there. For an unknown nested key, it skips the whole
    // value.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ModifierOption instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsInt());
    } else if ("productId".equals(fieldName)) {
      instance.setProductId(jsonParser.getValueAsInt());
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("displayName".equals(fieldName)) {
      instance.setDisplayName(jsonParser.getValueAsString(null));
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsString(null));
    } else if ("required".equals(fieldName)) {
      // getValueAsBoolean gives false for null or for unreadable values.
      instance.setRequired(jsonParser.getValueAsBoolean());
    } else if ("sortOrder".equals(fieldName)) {
      instance.setSortOrder(jsonParser.getValueAsInt());
    } else if ("optionValues".equals(fieldName)) {
      // Only a JSON array produces a list, so [] gives an empty list. A null or any other value
      // sets optionValues to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<OptionValue> collection = new ArrayList<OptionValue>();
        // Each step lands on an element's first token, and the element mapper reads through its
        // closing brace. A JSON null element comes back as null and is added, so [{...}, null]
        // yields two entries, the second one null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          OptionValue value;
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BCM_PRODUCT_OPTIONVALUE__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setOptionValues(collection);
      } else {
        instance.setOptionValues(null);
      }
    }
  }

  @Override
  public void serialize(ModifierOption object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("id", object.getId());
    jsonGenerator.writeNumberField("productId", object.getProductId());
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (object.getDisplayName() != null) {
      jsonGenerator.writeStringField("displayName", object.getDisplayName());
    }
    if (object.getType() != null) {
      jsonGenerator.writeStringField("type", object.getType());
    }
    // required and sortOrder are always written, as false and 0 when unset.
    jsonGenerator.writeBooleanField("required", object.isRequired());
    jsonGenerator.writeNumberField("sortOrder", object.getSortOrder());
    List<OptionValue> lslist = object.getOptionValues();
    // A null list leaves the key out, and an empty list writes "optionValues": [].
    if (lslist != null) {
      jsonGenerator.writeFieldName("optionValues");
      jsonGenerator.writeStartArray();
      for (OptionValue element : lslist) {
        // Null entries are skipped, so a list parsed from [{...}, null] is written back with one
        // element.
        if (element != null) {
          // Passing true wraps each element in its own braces inside the array.
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BCM_PRODUCT_OPTIONVALUE__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
