package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CardExpireExtendData implements Serializable {
    private String par;
    private String cardId;
}
