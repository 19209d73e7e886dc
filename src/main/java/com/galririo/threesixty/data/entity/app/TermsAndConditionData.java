package com.galririo.threesixty.data.entity.app;

public class TermsAndConditionData {
}
