package com.gallaren.ws.data;

// Only named as a type by its DAO interface.
public class UserPasswordDataObject
{
}
