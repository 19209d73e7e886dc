/*
 * Maps UserData to and from JSON through LoganSquare's mapper base and Jackson's streaming parser
 * and generator. parse requires an object; it reads each key, steps onto the value and lets
 * parseField pick the setter by name, then skips whatever nested value was left unread. serialize
 * writes each non-null string under the same key that parseField reads, writes isCompany every
 * time, and writes userProperties as an array. The elements of userProperties go through the
 * shared UserPropertiesData mapper. The password, accessToken and accessTokenSecret fields are
 * handled like any other string, so whenever they are set they appear in the output.
 */
package com.galririo.threesixty.data.entity.user;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.module.login.UserPropertiesData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class UserData$$JsonObjectMapper extends JsonMapper<UserData> {
  /**
   * Fetched once from LoganSquare when the class loads, and used for each element of
   * userProperties.
   */
  private static final JsonMapper<UserPropertiesData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_LOGIN_USERPROPERTIESDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(UserPropertiesData.class);

  @Override
  public UserData parse(JsonParser jsonParser) throws IOException {
    UserData instance = new UserData();
    // A parser that has not been read yet has no current token, so it is moved onto the first one.
    // A parser that is already positioned is used as it stands.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null, returns null. skipChildren passes over
    // an array so that the outer parse stays aligned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each step lands on a key name, and the following nextToken puts the parser on that key's
    // value.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Needed for unknown keys whose value is an object or array: without it, the loop would read
      // that value's inner tokens as fields of the user.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(UserData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown keys fall through every branch and are dropped. getValueAsString(null) turns a JSON
    // null into null and other scalars into their text, so an id of 42 becomes "42".
    if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString(null));
    } else if ("username".equals(fieldName)) {
      instance.setUsername(jsonParser.getValueAsString(null));
    } else if ("password".equals(fieldName)) {
      instance.setPassword(jsonParser.getValueAsString(null));
    } else if ("accessToken".equals(fieldName)) {
      instance.setAccessToken(jsonParser.getValueAsString(null));
    } else if ("accessTokenSecret".equals(fieldName)) {
      instance.setAccessTokenSecret(jsonParser.getValueAsString(null));
    } else if ("emailAddress".equals(fieldName)) {
      instance.setEmailAddress(jsonParser.getValueAsString(null));
    } else if ("firstName".equals(fieldName)) {
      instance.setFirstName(jsonParser.getValueAsString(null));
    } else if ("middleName".equals(fieldName)) {
      instance.setMiddleName(jsonParser.getValueAsString(null));
    } else if ("lastName".equals(fieldName)) {
      instance.setLastName(jsonParser.getValueAsString(null));
    } else if ("mobile".equals(fieldName)) {
      instance.setMobile(jsonParser.getValueAsString(null));
    } else if ("phone".equals(fieldName)) {
      instance.setPhone(jsonParser.getValueAsString(null));
    } else if ("birthDate".equals(fieldName)) {
      // Stored as the raw text; no date parsing happens here.
      instance.setBirthDate(jsonParser.getValueAsString(null));
    } else if ("nationalId".equals(fieldName)) {
      instance.setNationalId(jsonParser.getValueAsString(null));
    } else if ("gender".equals(fieldName)) {
      instance.setGender(jsonParser.getValueAsString(null));
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsString(null));
    } else if ("isCompany".equals(fieldName)) {
      // Read from the key "isCompany". JSON true, a non-zero number or the string "true" gives
      // true, and anything else gives false.
      instance.setIsCompany(jsonParser.getValueAsBoolean());
    } else if ("companyName".equals(fieldName)) {
      instance.setCompanyName(jsonParser.getValueAsString(null));
    } else if ("companyCoCNumber".equals(fieldName)) {
      instance.setCompanyCoCNumber(jsonParser.getValueAsString(null));
    } else if ("companyVatNumber".equals(fieldName)) {
      instance.setCompanyVatNumber(jsonParser.getValueAsString(null));
    } else if ("keypairData".equals(fieldName)) {
      // The three key pair values, including the expiration, are kept as strings exactly as they
      // come in.
      instance.setKeypairData(jsonParser.getValueAsString(null));
    } else if ("keypairExpiration".equals(fieldName)) {
      instance.setKeypairExpiration(jsonParser.getValueAsString(null));
    } else if ("keypairVersion".equals(fieldName)) {
      instance.setKeypairVersion(jsonParser.getValueAsString(null));
    } else if ("userProperties".equals(fieldName)) {
      // Only an array fills the list. A JSON null or any other shape sets userProperties to null
      // instead of an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<UserPropertiesData> collection = new ArrayList<UserPropertiesData>();
        // Each element starts at the token the loop lands on. The property mapper must stop on
        // that element's last token, or the END_ARRAY check will miss.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          UserPropertiesData value;
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_LOGIN_USERPROPERTIESDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setUserProperties(collection);
      } else {
        instance.setUserProperties(null);
      }
    }
  }

  @Override
  public void serialize(UserData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // False writes only the key and value pairs, for a caller that opens and closes the object
    // itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null field writes no key, which parseField then leaves null on the way back.
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getUsername() != null) {
      jsonGenerator.writeStringField("username", object.getUsername());
    }
    if (object.getPassword() != null) {
      jsonGenerator.writeStringField("password", object.getPassword());
    }
    if (object.getAccessToken() != null) {
      jsonGenerator.writeStringField("accessToken", object.getAccessToken());
    }
    if (object.getAccessTokenSecret() != null) {
      jsonGenerator.writeStringField("accessTokenSecret", object.getAccessTokenSecret());
    }
    if (object.getEmailAddress() != null) {
      jsonGenerator.writeStringField("emailAddress", object.getEmailAddress());
    }
    if (object.getFirstName() != null) {
      jsonGenerator.writeStringField("firstName", object.getFirstName());
    }
    if (object.getMiddleName() != null) {
      jsonGenerator.writeStringField("middleName", object.getMiddleName());
    }
    if (object.getLastName() != null) {
      jsonGenerator.writeStringField("lastName", object.getLastName());
    }
    if (object.getMobile() != null) {
      jsonGenerator.writeStringField("mobile", object.getMobile());
    }
    if (object.getPhone() != null) {
      jsonGenerator.writeStringField("phone", object.getPhone());
    }
    if (object.getBirthDate() != null) {
      jsonGenerator.writeStringField("birthDate", object.getBirthDate());
    }
    if (object.getNationalId() != null) {
      jsonGenerator.writeStringField("nationalId", object.getNationalId());
    }
    if (object.getGender() != null) {
      jsonGenerator.writeStringField("gender", object.getGender());
    }
    if (object.getType() != null) {
      jsonGenerator.writeStringField("type", object.getType());
    }
    // Always written, so a user that was never marked as a company sends false.
    jsonGenerator.writeBooleanField("isCompany", object.getIsCompany());
    if (object.getCompanyName() != null) {
      jsonGenerator.writeStringField("companyName", object.getCompanyName());
    }
    if (object.getCompanyCoCNumber() != null) {
      jsonGenerator.writeStringField("companyCoCNumber", object.getCompanyCoCNumber());
    }
    if (object.getCompanyVatNumber() != null) {
      jsonGenerator.writeStringField("companyVatNumber", object.getCompanyVatNumber());
    }
    if (object.getKeypairData() != null) {
      jsonGenerator.writeStringField("keypairData", object.getKeypairData());
    }
    if (object.getKeypairExpiration() != null) {
      jsonGenerator.writeStringField("keypairExpiration", object.getKeypairExpiration());
    }
    if (object.getKeypairVersion() != null) {
      jsonGenerator.writeStringField("keypairVersion", object.getKeypairVersion());
    }
    List<UserPropertiesData> lslist = object.getUserProperties();
    // A null list omits the key, while an empty list writes "userProperties": [].
    if (lslist != null) {
      jsonGenerator.writeFieldName("userProperties");
      jsonGenerator.writeStartArray();
      for (UserPropertiesData element : lslist) {
        // Null elements are skipped, so the array can be shorter than the list.
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_LOGIN_USERPROPERTIESDATA__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Closes the object only when this method opened it.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
