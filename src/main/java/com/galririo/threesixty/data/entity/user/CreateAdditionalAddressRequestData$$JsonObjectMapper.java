/*
 * Reads and writes CreateAdditionalAddressRequestData as JSON. parse steps through the top-level
 * object and passes each field to parseField. parseField handles addressId, username and the
 * address map itself, and sends every other name to the BaseRequest mapper, so inherited fields
 * land on the same instance. serialize writes the three own fields first, then has the BaseRequest
 * mapper append its fields into the same object without opening a new one.
 */
package com.galririo.threesixty.data.entity.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.net.request.BaseRequest;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class CreateAdditionalAddressRequestData$$JsonObjectMapper extends JsonMapper<CreateAdditionalAddressRequestData> {
  /**
   * Looked up once when the class loads and shared by all calls. It handles the fields declared by
   * BaseRequest.
   */
  private static final JsonMapper<BaseRequest> parentObjectMapper = LoganSquare.mapperFor(BaseRequest.class);

  @Override
  public CreateAdditionalAddressRequestData parse(JsonParser jsonParser) throws IOException {
    CreateAdditionalAddressRequestData instance = new CreateAdditionalAddressRequestData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or any non-object value returns null instead of an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After the address loop the parser sits on that object's closing brace, so this does
      // nothing there. It only skips containers that parseField did not read.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CreateAdditionalAddressRequestData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("addressId".equals(fieldName)) {
      instance.setAddressId(jsonParser.getValueAsString(null));
    } else if ("username".equals(fieldName)) {
      instance.setUsername(jsonParser.getValueAsString(null));
    } else if ("address".equals(fieldName)) {
      // address must be a JSON object of string values. For example, {"city":"X","zip":null}
      // becomes a map with city=X and zip=null. A null or any other non-object value sets the
      // field to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, String> mapValue = new HashMap<String, String>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          // On each pass the current token is a field name, so getText gives the key. A repeated
          // key overwrites the earlier entry.
          String key = jsonParser.getText();
          jsonParser.nextToken();
          // A JSON null is kept as a null entry rather than dropped, so serialize can write it
          // back as null.
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            mapValue.put(key, null);
          } else {
            mapValue.put(key, jsonParser.getValueAsString(null));
          }
        }
        instance.setAddress(mapValue);
      } else {
        instance.setAddress(null);
      }
    } else {
      // Every name not matched above goes to the BaseRequest mapper, which fills inherited fields
      // on this same instance.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(CreateAdditionalAddressRequestData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getAddressId() != null) {
      jsonGenerator.writeStringField("addressId", object.getAddressId());
    }
    if (object.getUsername() != null) {
      jsonGenerator.writeStringField("username", object.getUsername());
    }
    // The map is written in its own iteration order, so a HashMap built by parse gives no fixed
    // key order in the output.
    Map<String, String> lmap = object.getAddress();
    if (lmap != null) {
      jsonGenerator.writeFieldName("address");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, String> entry : lmap.entrySet()) {
        jsonGenerator.writeFieldName(entry.getKey());
        if (entry.getValue() == null) {
          jsonGenerator.writeNull();
        } else {
          jsonGenerator.writeString(entry.getValue());
        }
      }
      jsonGenerator.writeEndObject();
    }
    // Passing false stops the parent from opening or closing an object, so its fields join this
    // one after address.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
