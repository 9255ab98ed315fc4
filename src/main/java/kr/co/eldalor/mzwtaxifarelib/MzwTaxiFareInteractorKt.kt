package kr.co.eldalor.mzwtaxifarelib
