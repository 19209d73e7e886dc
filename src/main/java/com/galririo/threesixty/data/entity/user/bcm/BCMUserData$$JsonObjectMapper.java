/*
 * Converts BCMUserData to and from JSON, handling all nine of its fields as strings. parse moves
 * onto the object, loops over its fields and hands each value to parseField. serialize writes a
 * field only when it is non-null, so it never writes a default value or a JSON null. Reading and
 * then writing keeps the known non-null values and drops nulls and unknown keys.
 */
package com.galririo.threesixty.data.entity.user.bcm;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class BCMUserData$$JsonObjectMapper extends JsonMapper<BCMUserData> {
  @Override
  public BCMUserData parse(JsonParser jsonParser) throws IOException {
    BCMUserData instance = new BCMUserData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input returns null.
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
  public void parseField(BCMUserData instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // Read as a string, so a numeric id such as 42 becomes "42"; getValueAsString gives null for
      // a JSON null or for an object or array value, which skipChildren then passes over.
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("email".equals(fieldName)) {
      instance.setEmail(jsonParser.getValueAsString(null));
    } else if ("firstName".equals(fieldName)) {
      instance.setFirstName(jsonParser.getValueAsString(null));
    } else if ("lastName".equals(fieldName)) {
      instance.setLastName(jsonParser.getValueAsString(null));
    } else if ("company".equals(fieldName)) {
      instance.setCompany(jsonParser.getValueAsString(null));
    } else if ("phone".equals(fieldName)) {
      instance.setPhone(jsonParser.getValueAsString(null));
    } else if ("keypairData".equals(fieldName)) {
      // The key names differ in case (keypairData and keypairVersion against keyPairExpiration),
      // and each string must match the JSON key exactly or its value is skipped.
      instance.setKeypairData(jsonParser.getValueAsString(null));
    } else if ("keyPairExpiration".equals(fieldName)) {
      // Stored as a string; nothing here parses it as a time.
      instance.setKeyPairExpiration(jsonParser.getValueAsString(null));
    } else if ("keypairVersion".equals(fieldName)) {
      instance.setKeypairVersion(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(BCMUserData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null field is left out entirely rather than written as null, so a reader of this output
    // sees the key as missing.
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getEmail() != null) {
      jsonGenerator.writeStringField("email", object.getEmail());
    }
    if (object.getFirstName() != null) {
      jsonGenerator.writeStringField("firstName", object.getFirstName());
    }
    if (object.getLastName() != null) {
      jsonGenerator.writeStringField("lastName", object.getLastName());
    }
    if (object.getCompany() != null) {
      jsonGenerator.writeStringField("company", object.getCompany());
    }
    if (object.getPhone() != null) {
      jsonGenerator.writeStringField("phone", object.getPhone());
    }
    if (object.getKeypairData() != null) {
      jsonGenerator.writeStringField("keypairData", object.getKeypairData());
    }
    if (object.getKeyPairExpiration() != null) {
      jsonGenerator.writeStringField("keyPairExpiration", object.getKeyPairExpiration());
    }
    if (object.getKeypairVersion() != null) {
      jsonGenerator.writeStringField("keypairVersion", object.getKeypairVersion());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
