package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * One ASP id of a convergence service.
 */
@Getter
@Setter
public class AspIdData implements Serializable {
    private String aspId;
}
