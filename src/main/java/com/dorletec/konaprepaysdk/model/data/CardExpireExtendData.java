package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CardExpireExtendData extends PushObject {
    private String par;
    private String cardId;
}
