/*
 * Converts RequestSubmitReview to and from JSON. Parsing walks the fields of one object, reads the
 * reviews array through the ReviewItemData mapper, and hands every other name to the RequestBase2
 * mapper. Serializing writes the reviews array and then the RequestBase2 fields into the same
 * object. The reviews field is read and written directly rather than through accessors.
 */
package com.galririo.threesixty.data.net.request;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.product.review.ReviewItemData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class RequestSubmitReview$$JsonObjectMapper extends JsonMapper<RequestSubmitReview> {
  private static final JsonMapper<RequestBase2> parentObjectMapper = LoganSquare.mapperFor(RequestBase2.class);
  private static final JsonMapper<ReviewItemData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_REVIEW_REVIEWITEMDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ReviewItemData.class);

  @Override
  public RequestSubmitReview parse(JsonParser jsonParser) throws IOException {
    RequestSubmitReview instance = new RequestSubmitReview();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      // Anything other than an object, such as a top-level null or array, gives null after its
      // contents are skipped.
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Passes over a nested value that parseField left unread, so the loop resumes at the next
      // field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RequestSubmitReview instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("reviews".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ReviewItemData> collection1 = new ArrayList<ReviewItemData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ReviewItemData value1;
          value1 = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_REVIEW_REVIEWITEMDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(value1);
        }
        instance.reviews = collection1;
      } else {
        // A non-array value, such as null, leaves reviews null rather than an empty list.
        instance.reviews = null;
      }
    } else {
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(RequestSubmitReview object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<ReviewItemData> lslistReviews = object.reviews;
    if (lslistReviews != null) {
      jsonGenerator.writeFieldName("reviews");
      jsonGenerator.writeStartArray();
      for (ReviewItemData item1 : lslistReviews) {
        // Null entries are dropped, so a list of three with one null writes two reviews.
        if (item1 != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_REVIEW_REVIEWITEMDATA__JSONOBJECTMAPPER.serialize(item1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Passing false keeps the parent from opening its own object, so its fields join this one.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
