/*
 * Converts MerchantSignatureResponseData to and from JSON: nineteen string keys plus an error
 * object, which is handled by the mapper LoganSquare returns for ErrorData. parse moves onto the
 * outer object, then for each key lets parseField choose the setter by exact name; serialize
 * writes every non-null property in one fixed order. The nested error parse leaves the parser on
 * the error object's closing brace, so the loop's skipChildren does nothing there and the next key
 * is read correctly.
 */
package com.galririo.threesixty.data.entity.payment;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.barber.ErrorData;

import java.io.IOException;

public final class MerchantSignatureResponseData$$JsonObjectMapper extends JsonMapper<MerchantSignatureResponseData> {
  /**
   * Resolved once when the class loads and shared by all parse and serialize calls.
   */
  private static final JsonMapper<ErrorData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BARBER_ERRORDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ErrorData.class);

  @Override
  public MerchantSignatureResponseData parse(JsonParser jsonParser) throws IOException {
    MerchantSignatureResponseData instance = new MerchantSignatureResponseData();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A top-level value that is not an object, and also an empty body, produces null rather than
    // an empty instance.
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
  public void parseField(MerchantSignatureResponseData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Names are compared with equals in this sequence, so the match is exact and case-sensitive.
    // Unknown keys change nothing, and a repeated key keeps its last value.
    if ("checksum".equals(fieldName)) {
      instance.setChecksum(jsonParser.getValueAsString(null));
    } else if ("country".equals(fieldName)) {
      instance.setCountry(jsonParser.getValueAsString(null));
    } else if ("currency".equals(fieldName)) {
      instance.setCurrency(jsonParser.getValueAsString(null));
    } else if ("error".equals(fieldName)) {
      // An error value that is not an object, such as null, stores a null error; an object is read
      // in full by the nested mapper.
      instance.setError(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BARBER_ERRORDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("lang".equals(fieldName)) {
      instance.setLang(jsonParser.getValueAsString(null));
    } else if ("merchantAccount".equals(fieldName)) {
      instance.setMerchantAccount(jsonParser.getValueAsString(null));
    } else if ("merchantId".equals(fieldName)) {
      instance.setMerchantId(jsonParser.getValueAsString(null));
    } else if ("merchantReference".equals(fieldName)) {
      instance.setMerchantReference(jsonParser.getValueAsString(null));
    } else if ("merchantSignature".equals(fieldName)) {
      instance.setMerchantSignature(jsonParser.getValueAsString(null));
    } else if ("orderId".equals(fieldName)) {
      instance.setOrderId(jsonParser.getValueAsString(null));
    } else if ("orderReference".equals(fieldName)) {
      instance.setOrderReference(jsonParser.getValueAsString(null));
    } else if ("originalReferences".equals(fieldName)) {
      // An array value here is not a scalar, so getValueAsString returns null and the array itself
      // is skipped afterwards by the parse loop.
      instance.setOriginalReferences(jsonParser.getValueAsString(null));
    } else if ("secretCode".equals(fieldName)) {
      instance.setSecretCode(jsonParser.getValueAsString(null));
    } else if ("sessionValidity".equals(fieldName)) {
      // sessionValidity and shipBeforeDate are kept as raw strings; no date parsing happens here,
      // so the value keeps whatever format the JSON carried.
      instance.setSessionValidity(jsonParser.getValueAsString(null));
    } else if ("shipBeforeDate".equals(fieldName)) {
      instance.setShipBeforeDate(jsonParser.getValueAsString(null));
    } else if ("skinCode".equals(fieldName)) {
      instance.setSkinCode(jsonParser.getValueAsString(null));
    } else if ("transactionReference".equals(fieldName)) {
      instance.setTransactionReference(jsonParser.getValueAsString(null));
    } else if ("urlCompleted".equals(fieldName)) {
      // The three URL fields are plain strings as well, copied exactly as received.
      instance.setUrlCompleted(jsonParser.getValueAsString(null));
    } else if ("urlError".equals(fieldName)) {
      instance.setUrlError(jsonParser.getValueAsString(null));
    } else if ("urlCancelled".equals(fieldName)) {
      instance.setUrlCancelled(jsonParser.getValueAsString(null));
    }
  }

  @Override
  public void serialize(MerchantSignatureResponseData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, the fields go into an object that the caller has already opened and will close.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null properties are skipped, so an instance holding only a checksum of "x" serializes as
    // {"checksum":"x"}.
    if (object.getChecksum() != null) {
      jsonGenerator.writeStringField("checksum", object.getChecksum());
    }
    if (object.getCountry() != null) {
      jsonGenerator.writeStringField("country", object.getCountry());
    }
    if (object.getCurrency() != null) {
      jsonGenerator.writeStringField("currency", object.getCurrency());
    }
    if (object.getError() != null) {
      // Only the key is written here; passing true lets the ErrorData mapper write the braces
      // around its own fields.
      jsonGenerator.writeFieldName("error");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_BARBER_ERRORDATA__JSONOBJECTMAPPER.serialize(object.getError(), jsonGenerator, true);
    }
    if (object.getLang() != null) {
      jsonGenerator.writeStringField("lang", object.getLang());
    }
    if (object.getMerchantAccount() != null) {
      jsonGenerator.writeStringField("merchantAccount", object.getMerchantAccount());
    }
    if (object.getMerchantId() != null) {
      jsonGenerator.writeStringField("merchantId", object.getMerchantId());
    }
    if (object.getMerchantReference() != null) {
      jsonGenerator.writeStringField("merchantReference", object.getMerchantReference());
    }
    if (object.getMerchantSignature() != null) {
      jsonGenerator.writeStringField("merchantSignature", object.getMerchantSignature());
    }
    if (object.getOrderId() != null) {
      jsonGenerator.writeStringField("orderId", object.getOrderId());
    }
    if (object.getOrderReference() != null) {
      jsonGenerator.writeStringField("orderReference", object.getOrderReference());
    }
    if (object.getOriginalReferences() != null) {
      jsonGenerator.writeStringField("originalReferences", object.getOriginalReferences());
    }
    if (object.getSecretCode() != null) {
      jsonGenerator.writeStringField("secretCode", object.getSecretCode());
    }
    if (object.getSessionValidity() != null) {
      jsonGenerator.writeStringField("sessionValidity", object.getSessionValidity());
    }
    if (object.getShipBeforeDate() != null) {
      jsonGenerator.writeStringField("shipBeforeDate", object.getShipBeforeDate());
    }
    if (object.getSkinCode() != null) {
      jsonGenerator.writeStringField("skinCode", object.getSkinCode());
    }
    if (object.getTransactionReference() != null) {
      jsonGenerator.writeStringField("transactionReference", object.getTransactionReference());
    }
    // Output order is fixed by this sequence, not by the order in which keys arrived, so a round
    // trip can reorder them.
    if (object.getUrlCompleted() != null) {
      jsonGenerator.writeStringField("urlCompleted", object.getUrlCompleted());
    }
    if (object.getUrlError() != null) {
      jsonGenerator.writeStringField("urlError", object.getUrlError());
    }
    if (object.getUrlCancelled() != null) {
      jsonGenerator.writeStringField("urlCancelled", object.getUrlCancelled());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
