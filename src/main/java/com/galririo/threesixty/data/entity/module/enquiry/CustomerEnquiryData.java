package com.galririo.threesixty.data.entity.module.enquiry;

public class CustomerEnquiryData {
}
