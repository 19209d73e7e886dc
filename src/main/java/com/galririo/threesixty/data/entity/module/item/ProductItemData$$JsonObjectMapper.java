/*
 * Converts ProductItemData to and from a JSON object with Jackson's streaming parser and
 * generator, in the mapper form LoganSquare calls. parse places the parser on an opening brace,
 * then feeds each field name and value to parseField, whose chain of name tests sets one property
 * per key. Nested objects and lists of them go to the mapper of their own type, dates go to
 * LoganSquare's Date converter, the product type name goes to an enum lookup, and keys not listed
 * fall through to the BaseData mapper. serialize writes the same keys back, then asks the BaseData
 * mapper to add its fields inside the same braces.
 */
package com.galririo.threesixty.data.entity.module.item;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bluelinelabs.logansquare.typeconverters.TypeConverter;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.galririo.threesixty.data.entity.base.BaseData;
import com.galririo.threesixty.data.entity.product.CatalogDisplayData;
import com.galririo.threesixty.data.entity.product.bundle.BundleOptionData;
import com.galririo.threesixty.data.entity.product.configurable.AssociatedAttributeData;
import com.galririo.threesixty.data.entity.product.configurable.AssociatedProductData;
import com.galririo.threesixty.data.entity.product.grouped.GroupedItemData;
import com.galririo.threesixty.data.entity.product.price.TierPriceData;
import com.galririo.threesixty.data.entity.product.review.OverViewData;
import com.galririo.threesixty.data.entity.product.scp.ConfigurableAttributeData;
import com.galririo.threesixty.data.entity.product.simple.SimpleOptionData;
import com.galririo.threesixty.data.entity.product.tag.StickyInfoData;

import com.melridex.common.product.GalriRioProductType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ProductItemData$$JsonObjectMapper extends JsonMapper<ProductItemData> {
  /**
   * Not final: getDateTypeConverter fills it on first use, so no converter is looked up until a
   * date key is read or a date is written.
   */
  private static TypeConverter<java.util.Date> dateTypeConverter;
  /**
   * Its only users are the last branch of parseField, which passes it unknown keys, and the end of
   * serialize, which has it write BaseData's fields.
   */
  private static final JsonMapper<BaseData> parentObjectMapper = LoganSquare.mapperFor(BaseData.class);
  /**
   * Each mapper from here down is looked up once, when this class loads, and reused for every
   * element of its list or for its single nested object.
   */
  private static final JsonMapper<AssociatedAttributeData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_CONFIGURABLE_ASSOCIATEDATTRIBUTEDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(AssociatedAttributeData.class);
  private static final JsonMapper<AssociatedProductData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_CONFIGURABLE_ASSOCIATEDPRODUCTDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(AssociatedProductData.class);
  private static final JsonMapper<BundleOptionData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_BUNDLE_BUNDLEOPTIONDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(BundleOptionData.class);
  private static final JsonMapper<GroupedItemData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_GROUPED_GROUPEDITEMDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(GroupedItemData.class);
  private static final JsonMapper<SimpleOptionData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SIMPLE_SIMPLEOPTIONDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(SimpleOptionData.class);
  private static final JsonMapper<TierPriceData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_PRICE_TIERPRICEDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(TierPriceData.class);
  private static final JsonMapper<CatalogDisplayData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_CATALOGDISPLAYDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(CatalogDisplayData.class);
  private static final JsonMapper<ConfigurableAttributeData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SCP_CONFIGURABLEATTRIBUTEDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ConfigurableAttributeData.class);
  /**
   * A mapper for ProductItemData itself, used for finalProduct, so a product nested under that key
   * is read and written by the same rules, its own finalProduct included, to whatever depth the
   * JSON has.
   */
  private static final JsonMapper<ProductItemData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_PRODUCTITEMDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProductItemData.class);
  private static final JsonMapper<OverViewData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_REVIEW_OVERVIEWDATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(OverViewData.class);
  private static final JsonMapper<StickyInfoData> COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_TAG_STICKYINFODATA__JSONOBJECTMAPPER = LoganSquare.mapperFor(StickyInfoData.class);

  @Override
  public ProductItemData parse(JsonParser jsonParser) throws IOException {
    // The instance is built before the token check and dropped when the value turns out not to be
    // an object.
    ProductItemData instance = new ProductItemData();
    // A parser that has read nothing yet is moved onto its first token; empty input then has no
    // token, fails the object check and gives null.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each turn starts on a FIELD_NAME token: the name is taken, the parser steps onto the value,
    // and parseField reads it. skipChildren then passes over any object or array the branch left
    // unread, so the next nextToken lands on a field name or the closing brace.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ProductItemData instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Flags go through getValueAsBoolean: JSON true, a non-zero integer or the string "true" give
    // true, and null, false, 0 or any other text give false.
    if ("showPriceLabel".equals(fieldName)) {
      instance.setShowPriceLabel(jsonParser.getValueAsBoolean());
    } else if ("inStock".equals(fieldName)) {
      instance.setInStock(jsonParser.getValueAsBoolean());
    } else if ("shoppingCartEnabled".equals(fieldName)) {
      instance.setShoppingCartEnabled(jsonParser.getValueAsBoolean());
    } else if ("priceEnabled".equals(fieldName)) {
      instance.setPriceEnabled(jsonParser.getValueAsBoolean());
    } else if ("stockEnabled".equals(fieldName)) {
      instance.setStockEnabled(jsonParser.getValueAsBoolean());
    } else if ("id".equals(fieldName)) {
      // id is read as an int, so 12.9 and "12" both give 12, and null or non-numeric text gives 0.
      instance.setId(jsonParser.getValueAsInt());
    } else if ("available".equals(fieldName)) {
      instance.setAvailable(jsonParser.getValueAsBoolean());
    } else if ("image".equals(fieldName)) {
      instance.setImage(jsonParser.getValueAsString(null));
    } else if ("productUrl".equals(fieldName)) {
      instance.setProductUrl(jsonParser.getValueAsString(null));
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString(null));
    } else if ("description".equals(fieldName)) {
      instance.setDescription(jsonParser.getValueAsString(null));
    } else if ("shortDescHtml".equals(fieldName)) {
      // The key shortDescHtml feeds setShortDesc and fulldesc feeds setFullDesciption; serialize
      // writes them back under the same keys, so renaming one side means changing both.
      instance.setShortDesc(jsonParser.getValueAsString(null));
    } else if ("fulldesc".equals(fieldName)) {
      instance.setFullDesciption(jsonParser.getValueAsString(null));
    } else if ("gallery".equals(fieldName)) {
      // Strings keep their order. A JSON null element stays as a null entry, a number or boolean
      // becomes its text, and a value that is not an array sets gallery to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String value;
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            value = null;
          } else {
            value = jsonParser.getValueAsString(null);
          }
          collection.add(value);
        }
        instance.setGallery(collection);
      } else {
        instance.setGallery(null);
      }
    } else if ("price".equals(fieldName)) {
      // A JSON null gives a null Double instead of 0.0, so null and zero stay apart. Any other
      // scalar goes through getValueAsDouble, so "9.95" gives 9.95 and non-numeric text gives 0.0.
      instance.setPrice(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Double.valueOf(jsonParser.getValueAsDouble()) : null);
    } else if ("basePrice".equals(fieldName)) {
      instance.setBasePrice(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Double.valueOf(jsonParser.getValueAsDouble()) : null);
    } else if ("finalPrice".equals(fieldName)) {
      instance.setFinalPrice(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Double.valueOf(jsonParser.getValueAsDouble()) : null);
    } else if ("stocklevel".equals(fieldName)) {
      // stocklevel is a boxed Integer, kept null for JSON null; otherwise getValueAsInt cuts off
      // any fraction, so 4.8 gives 4.
      instance.setStockLevel(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Integer.valueOf(jsonParser.getValueAsInt()) : null);
    } else if ("showStockLabel".equals(fieldName)) {
      instance.setShowStockLabel(jsonParser.getValueAsBoolean());
    } else if ("categories".equals(fieldName)) {
      // categories holds Integer ids: a JSON null element stays null, and the string "7" gives 7.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Integer> collection = new ArrayList<Integer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Integer value;
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            value = null;
          } else {
            value = Integer.valueOf(jsonParser.getValueAsInt());
          }
          collection.add(value);
        }
        instance.setCategories(collection);
      } else {
        instance.setCategories(null);
      }
    } else if ("externalid".equals(fieldName)) {
      // The key is the lower-case externalid, as stocklevel above is lower-case, while their
      // setters use camel case; serialize writes the same lower-case keys.
      instance.setExternalId(jsonParser.getValueAsString(null));
    } else if ("category".equals(fieldName)) {
      instance.setCategory(jsonParser.getValueAsString(null));
    } else if ("associatedAttributes".equals(fieldName)) {
      // Each element is handed to the AssociatedAttributeData mapper while the parser sits on it.
      // That parse returns null for an element that is not an object, so [{...}, 5] gives an
      // object and a null. Every list of objects below follows the same pattern.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<AssociatedAttributeData> collection = new ArrayList<AssociatedAttributeData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          AssociatedAttributeData value;
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_CONFIGURABLE_ASSOCIATEDATTRIBUTEDATA__JSONOBJECTMAPPER.parse(jsonParser);
          // A null from the nested parse is added too, so the list gets exactly one entry per
          // array element.
          collection.add(value);
        }
        instance.setAssociatedAttributes(collection);
      } else {
        instance.setAssociatedAttributes(null);
      }
    } else if ("associatedProducts".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<AssociatedProductData> collection = new ArrayList<AssociatedProductData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          AssociatedProductData value;
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_CONFIGURABLE_ASSOCIATEDPRODUCTDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setAssociatedProducts(collection);
      } else {
        instance.setAssociatedProducts(null);
      }
    } else if ("special_price".equals(fieldName)) {
      // special_price follows the price rule. Keys are compared with equals, so case and
      // underscores must match exactly, and a key written specialPrice would not be read here.
      instance.setSpecialPrice(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Double.valueOf(jsonParser.getValueAsDouble()) : null);
    } else if ("special_from_date".equals(fieldName)) {
      // Both date keys go through the shared converter, fetched on first use; the text form of a
      // date is decided by that converter, not here.
      instance.setSpecialFromDate(getDateTypeConverter().parse(jsonParser));
    } else if ("special_to_date".equals(fieldName)) {
      instance.setSpecialToDate(getDateTypeConverter().parse(jsonParser));
    } else if ("position".equals(fieldName)) {
      instance.setPosition(jsonParser.getValueAsInt());
    } else if ("type".equals(fieldName)) {
      // type keeps the raw string, apart from galriRioProductType, which is turned into an enum
      // below.
      instance.setType(jsonParser.getValueAsString(null));
    } else if ("priceType".equals(fieldName)) {
      instance.setPriceType(jsonParser.getValueAsString(null));
    } else if ("priceView".equals(fieldName)) {
      instance.setPriceView(jsonParser.getValueAsString(null));
    } else if ("bundleOptions".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<BundleOptionData> collection = new ArrayList<BundleOptionData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          BundleOptionData value;
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_BUNDLE_BUNDLEOPTIONDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setBundleOptions(collection);
      } else {
        instance.setBundleOptions(null);
      }
    } else if ("groupedItems".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<GroupedItemData> collection = new ArrayList<GroupedItemData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          GroupedItemData value;
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_GROUPED_GROUPEDITEMDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setGroupedItems(collection);
      } else {
        instance.setGroupedItems(null);
      }
    } else if ("options".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<SimpleOptionData> collection = new ArrayList<SimpleOptionData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          SimpleOptionData value;
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SIMPLE_SIMPLEOPTIONDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setOptions(collection);
      } else {
        instance.setOptions(null);
      }
    } else if ("tierPrices".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<TierPriceData> collection = new ArrayList<TierPriceData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          TierPriceData value;
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_PRICE_TIERPRICEDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setTierPrices(collection);
      } else {
        instance.setTierPrices(null);
      }
    } else if ("minimalPrice".equals(fieldName)) {
      // minimalPrice, toPrice and fromPrice follow the price rule: JSON null gives null, and any
      // other scalar goes through getValueAsDouble.
      instance.setMinimalPrice(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Double.valueOf(jsonParser.getValueAsDouble()) : null);
    } else if ("toPrice".equals(fieldName)) {
      instance.setToPrice(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Double.valueOf(jsonParser.getValueAsDouble()) : null);
    } else if ("fromPrice".equals(fieldName)) {
      instance.setFromPrice(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Double.valueOf(jsonParser.getValueAsDouble()) : null);
    } else if ("moduleId".equals(fieldName)) {
      instance.setModuleId(jsonParser.getValueAsString(null));
    } else if ("customLabel".equals(fieldName)) {
      instance.setCustomLabel(jsonParser.getValueAsString(null));
    } else if ("galriRioProductType".equals(fieldName)) {
      // The string goes through parseGalriRioProductType, so a JSON null or a name that matches no
      // constant leaves the type null rather than throwing; serialize writes name(), so a parsed
      // value reads back unchanged.
      instance.setjMangoProductType(parseGalriRioProductType(jsonParser.getValueAsString(null)));
    } else if ("catalogDisplay".equals(fieldName)) {
      // catalogDisplay, review and stickyInfo are single nested objects: each nested mapper reads
      // to its closing brace, and a value that is not an object, such as null, sets the property
      // to null.
      instance.setCatalogDisplay(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_CATALOGDISPLAYDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("configurableAttributes".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ConfigurableAttributeData> collection = new ArrayList<ConfigurableAttributeData>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          ConfigurableAttributeData value;
          value = COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SCP_CONFIGURABLEATTRIBUTEDATA__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(value);
        }
        instance.setConfigurableAttributes(collection);
      } else {
        instance.setConfigurableAttributes(null);
      }
    } else if ("finalProduct".equals(fieldName)) {
      // Read by this same mapper's rules; "finalProduct": null or any non-object value leaves it
      // null.
      instance.setFinalProduct(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_PRODUCTITEMDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("productVersion".equals(fieldName)) {
      // productVersion and priceTaxLabelIndicator use getValueAsInt, so a null or text that is not
      // a number gives 0.
      instance.setProductVersion(jsonParser.getValueAsInt());
    } else if ("showReviewTab".equals(fieldName)) {
      instance.setShowReviewTab(jsonParser.getValueAsBoolean());
    } else if ("review".equals(fieldName)) {
      instance.setReview(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_REVIEW_OVERVIEWDATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("priceTaxLabelIndicator".equals(fieldName)) {
      instance.setPriceTaxLabelIndicator(jsonParser.getValueAsInt());
    } else if ("positionList".equals(fieldName)) {
      // Read as an object of names to Integers: {"a": 2, "b": null} gives a map with a mapped to 2
      // and b mapped to null, and a value that is not an object sets the map to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, Integer> mapValue = new HashMap<String, Integer>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          // On a FIELD_NAME token getText returns the key itself; the next nextToken moves onto
          // its value.
          String key = jsonParser.getText();
          jsonParser.nextToken();
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            mapValue.put(key, null);
          } else {
            mapValue.put(key, Integer.valueOf(jsonParser.getValueAsInt()));
          }
        }
        instance.setPositionList(mapValue);
      } else {
        instance.setPositionList(null);
      }
    } else if ("stickyInfo".equals(fieldName)) {
      instance.setStickyInfo(COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_TAG_STICKYINFODATA__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("requiredProductReload".equals(fieldName)) {
      instance.setRequiredProductReload(jsonParser.getValueAsBoolean());
    } else {
      // Every key not matched above, including the ones ProductFullData's mapper passes down, goes
      // to the BaseData mapper with this same instance.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  @Override
  public void serialize(ProductItemData object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false no braces are written, as when ProductFullData's mapper adds
    // these fields to its own object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // From here on, flags and plain ints are written with no null check, so each always appears,
    // false or 0 included; strings, boxed numbers, lists and nested objects are left out when
    // null.
    jsonGenerator.writeBooleanField("showPriceLabel", object.isShowPriceLabel());
    jsonGenerator.writeBooleanField("inStock", object.isInStock());
    jsonGenerator.writeBooleanField("shoppingCartEnabled", object.isShoppingCartEnabled());
    jsonGenerator.writeBooleanField("priceEnabled", object.isPriceEnabled());
    jsonGenerator.writeBooleanField("stockEnabled", object.isStockEnabled());
    jsonGenerator.writeNumberField("id", object.getId());
    jsonGenerator.writeBooleanField("available", object.isAvailable());
    if (object.getImage() != null) {
      jsonGenerator.writeStringField("image", object.getImage());
    }
    if (object.getProductUrl() != null) {
      jsonGenerator.writeStringField("productUrl", object.getProductUrl());
    }
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    if (object.getDescription() != null) {
      jsonGenerator.writeStringField("description", object.getDescription());
    }
    if (object.getShortDesc() != null) {
      jsonGenerator.writeStringField("shortDescHtml", object.getShortDesc());
    }
    if (object.getFullDesciption() != null) {
      jsonGenerator.writeStringField("fulldesc", object.getFullDesciption());
    }
    // Null entries are skipped on writing though parse keeps them, so gallery ["a", null] is
    // written as ["a"]. The same holds for every list below, but not for positionList, which
    // writes null values.
    List<String> lslist = object.getGallery();
    if (lslist != null) {
      jsonGenerator.writeFieldName("gallery");
      jsonGenerator.writeStartArray();
      for (String element : lslist) {
        if (element != null) {
          jsonGenerator.writeString(element);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Each boxed number is written only when non-null and is unboxed for writeNumberField, so a
    // price read as JSON null is left out rather than written as null.
    if (object.getPrice() != null) {
      jsonGenerator.writeNumberField("price", object.getPrice());
    }
    if (object.getBasePrice() != null) {
      jsonGenerator.writeNumberField("basePrice", object.getBasePrice());
    }
    if (object.getFinalPrice() != null) {
      jsonGenerator.writeNumberField("finalPrice", object.getFinalPrice());
    }
    if (object.getStockLevel() != null) {
      jsonGenerator.writeNumberField("stocklevel", object.getStockLevel());
    }
    jsonGenerator.writeBooleanField("showStockLabel", object.isShowStockLabel());
    List<Integer> lslist2 = object.getCategories();
    if (lslist2 != null) {
      jsonGenerator.writeFieldName("categories");
      jsonGenerator.writeStartArray();
      for (Integer element : lslist2) {
        if (element != null) {
          jsonGenerator.writeNumber(element);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getExternalId() != null) {
      jsonGenerator.writeStringField("externalid", object.getExternalId());
    }
    if (object.getCategory() != null) {
      jsonGenerator.writeStringField("category", object.getCategory());
    }
    List<AssociatedAttributeData> lslist3 = object.getAssociatedAttributes();
    if (lslist3 != null) {
      jsonGenerator.writeFieldName("associatedAttributes");
      jsonGenerator.writeStartArray();
      for (AssociatedAttributeData element : lslist3) {
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_CONFIGURABLE_ASSOCIATEDATTRIBUTEDATA__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<AssociatedProductData> lslist4 = object.getAssociatedProducts();
    if (lslist4 != null) {
      jsonGenerator.writeFieldName("associatedProducts");
      jsonGenerator.writeStartArray();
      for (AssociatedProductData element : lslist4) {
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_CONFIGURABLE_ASSOCIATEDPRODUCTDATA__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getSpecialPrice() != null) {
      jsonGenerator.writeNumberField("special_price", object.getSpecialPrice());
    }
    if (object.getSpecialFromDate() != null) {
      // The true argument makes the converter write the field name itself, followed by the date in
      // the converter's own form.
      getDateTypeConverter().serialize(object.getSpecialFromDate(), "special_from_date", true, jsonGenerator);
    }
    if (object.getSpecialToDate() != null) {
      getDateTypeConverter().serialize(object.getSpecialToDate(), "special_to_date", true, jsonGenerator);
    }
    jsonGenerator.writeNumberField("position", object.getPosition());
    if (object.getType() != null) {
      jsonGenerator.writeStringField("type", object.getType());
    }
    if (object.getPriceType() != null) {
      jsonGenerator.writeStringField("priceType", object.getPriceType());
    }
    if (object.getPriceView() != null) {
      jsonGenerator.writeStringField("priceView", object.getPriceView());
    }
    List<BundleOptionData> lslist5 = object.getBundleOptions();
    if (lslist5 != null) {
      jsonGenerator.writeFieldName("bundleOptions");
      jsonGenerator.writeStartArray();
      for (BundleOptionData element : lslist5) {
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_BUNDLE_BUNDLEOPTIONDATA__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<GroupedItemData> lslist6 = object.getGroupedItems();
    if (lslist6 != null) {
      jsonGenerator.writeFieldName("groupedItems");
      jsonGenerator.writeStartArray();
      for (GroupedItemData element : lslist6) {
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_GROUPED_GROUPEDITEMDATA__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<SimpleOptionData> lslist7 = object.getOptions();
    if (lslist7 != null) {
      jsonGenerator.writeFieldName("options");
      jsonGenerator.writeStartArray();
      for (SimpleOptionData element : lslist7) {
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SIMPLE_SIMPLEOPTIONDATA__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<TierPriceData> lslist8 = object.getTierPrices();
    if (lslist8 != null) {
      jsonGenerator.writeFieldName("tierPrices");
      jsonGenerator.writeStartArray();
      for (TierPriceData element : lslist8) {
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_PRICE_TIERPRICEDATA__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getMinimalPrice() != null) {
      jsonGenerator.writeNumberField("minimalPrice", object.getMinimalPrice());
    }
    if (object.getToPrice() != null) {
      jsonGenerator.writeNumberField("toPrice", object.getToPrice());
    }
    if (object.getFromPrice() != null) {
      jsonGenerator.writeNumberField("fromPrice", object.getFromPrice());
    }
    if (object.getModuleId() != null) {
      jsonGenerator.writeStringField("moduleId", object.getModuleId());
    }
    if (object.getCustomLabel() != null) {
      jsonGenerator.writeStringField("customLabel", object.getCustomLabel());
    }
    if (object.getjMangoProductType() != null) {
      // Written as the constant's name, which is exactly the form parseGalriRioProductType
      // accepts, even though the key and the getter are named differently.
      jsonGenerator.writeStringField("galriRioProductType", object.getjMangoProductType().name());
    }
    if (object.getCatalogDisplay() != null) {
      jsonGenerator.writeFieldName("catalogDisplay");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_CATALOGDISPLAYDATA__JSONOBJECTMAPPER.serialize(object.getCatalogDisplay(), jsonGenerator, true);
    }
    List<ConfigurableAttributeData> lslist9 = object.getConfigurableAttributes();
    if (lslist9 != null) {
      jsonGenerator.writeFieldName("configurableAttributes");
      jsonGenerator.writeStartArray();
      for (ConfigurableAttributeData element : lslist9) {
        if (element != null) {
          COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_SCP_CONFIGURABLEATTRIBUTEDATA__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.getFinalProduct() != null) {
      jsonGenerator.writeFieldName("finalProduct");
      // Written with the same mapper, so a chain of nested finalProduct objects is written to its
      // full depth.
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_MODULE_ITEM_PRODUCTITEMDATA__JSONOBJECTMAPPER.serialize(object.getFinalProduct(), jsonGenerator, true);
    }
    jsonGenerator.writeNumberField("productVersion", object.getProductVersion());
    jsonGenerator.writeBooleanField("showReviewTab", object.isShowReviewTab());
    if (object.getReview() != null) {
      jsonGenerator.writeFieldName("review");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_REVIEW_OVERVIEWDATA__JSONOBJECTMAPPER.serialize(object.getReview(), jsonGenerator, true);
    }
    jsonGenerator.writeNumberField("priceTaxLabelIndicator", object.getPriceTaxLabelIndicator());
    // Written as a JSON object in the map's own iteration order. A null value is written as JSON
    // null, unlike null list entries, so {"b": null} reads back the same.
    Map<String, Integer> lmap10 = object.getPositionList();
    if (lmap10 != null) {
      jsonGenerator.writeFieldName("positionList");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, Integer> entry : lmap10.entrySet()) {
        jsonGenerator.writeFieldName(entry.getKey());
        if (entry.getValue() == null) {
          jsonGenerator.writeNull();
        } else {
          jsonGenerator.writeNumber(entry.getValue());
        }
      }
      jsonGenerator.writeEndObject();
    }
    if (object.getStickyInfo() != null) {
      jsonGenerator.writeFieldName("stickyInfo");
      COM_GALRIRIO_THREESIXTY_DATA_ENTITY_PRODUCT_TAG_STICKYINFODATA__JSONOBJECTMAPPER.serialize(object.getStickyInfo(), jsonGenerator, true);
    }
    jsonGenerator.writeBooleanField("requiredProductReload", object.isRequiredProductReload());
    // BaseData's fields come last, inside this object's braces; a subclass mapper that calls this
    // with false gets this whole run nested in its own object.
    parentObjectMapper.serialize(object, jsonGenerator, false);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }

  /**
   * Asks LoganSquare for the Date converter on the first call and returns the kept one after that.
   */
  private static TypeConverter<java.util.Date> getDateTypeConverter() {
    if (dateTypeConverter == null) {
      dateTypeConverter = LoganSquare.typeConverterFor(java.util.Date.class);
    }
    return dateTypeConverter;
  }

  /**
   * An unknown or missing name gives null.
   */
  private static GalriRioProductType parseGalriRioProductType(String name) {
    if (name == null) {
      return null;
    }
    try {
      // valueOf matches the constant name exactly, case included, so a name that differs from a
      // constant only in case also gives null.
      return GalriRioProductType.valueOf(name);
    } catch (IllegalArgumentException e) {
      return null;
    }
  }
}
