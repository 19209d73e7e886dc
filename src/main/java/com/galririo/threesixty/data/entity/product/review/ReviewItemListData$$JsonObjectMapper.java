/*
 * Converts ReviewItemListData to and from JSON and hands each element of its ratings array to the
 * ReviewItemData mapper. parse enters the outer object and passes every field value to parseField.
 * The string fields are copied directly, while ratings is built element by element into a new
 * ArrayList. serialize mirrors this: it writes the non-null strings, then the ratings array if the
 * list exists.
 */
package com.galririo.threesixty.data.entity.product.review;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ReviewItemListData$$JsonObjectMapper extends JsonMapper<ReviewItemListData> {
  /**
   * Looked up once when this class initializes, then reused for every element in both directions.
   */
  private static final JsonMapper<ReviewItemData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_REVIEW_REVIEWITEMDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ReviewItemData.class);

  @Override
  public ReviewItemListData parse(JsonParser jsonParser) throws IOException {
    ReviewItemListData instance = new ReviewItemListData();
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
  public void parseField(ReviewItemListData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("detail".equals(fieldName)) {
      instance.setDetail(jsonParser.getValueAsString(null));
    } else if ("nickname".equals(fieldName)) {
      instance.setNickname(jsonParser.getValueAsString(null));
    } else if ("createdAt".equals(fieldName)) {
      instance.setCreatedAt(jsonParser.getValueAsString(null));
    } else if ("ratings".equals(fieldName)) {
      // Only an array is accepted. A JSON null or any other token sets ratings to null rather than
      // to an empty list, while [] gives an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ReviewItemData> collection = new ArrayList<ReviewItemData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ReviewItemData value;
          // The element mapper consumes the whole nested object and leaves the parser on its
          // closing brace, so the next nextToken reaches the following element or END_ARRAY. A
          // non-object element such as null comes back as null and is still added.
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_REVIEW_REVIEWITEMDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setRatings(collection);
      } else {
        instance.setRatings(null);
      }
    }
  }

  @Override
  public void serialize(ReviewItemListData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    if (object.getDetail() != null) {
      jsonGenerator.writeStringField("detail", object.getDetail());
    }
    if (object.getNickname() != null) {
      jsonGenerator.writeStringField("nickname", object.getNickname());
    }
    if (object.getCreatedAt() != null) {
      jsonGenerator.writeStringField("createdAt", object.getCreatedAt());
    }
    List<ReviewItemData> lslist = object.getRatings();
    if (lslist != null) {
      jsonGenerator.writeFieldName("ratings");
      jsonGenerator.writeStartArray();
      for (ReviewItemData element : lslist) {
        // Null entries are dropped on output. A list parsed from [{...}, null] is therefore
        // written back with one element.
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_REVIEW_REVIEWITEMDATA__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
