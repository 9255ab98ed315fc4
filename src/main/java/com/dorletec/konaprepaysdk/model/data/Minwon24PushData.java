package com.dorletec.konaprepaysdk.model.data;

import java.io.Serializable;

public class Minwon24PushData implements Serializable {




}
